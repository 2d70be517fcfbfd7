// Stands in for com.google.firebase.concurrent.DelegatingScheduledExecutorService: the scheduled
// executor it delegates timing to.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class DelegatingScheduledExecutor {
    public final ScheduledExecutorService delegate;

    public DelegatingScheduledExecutor(ScheduledExecutorService delegate) {
        this.delegate = delegate;
    }
}
