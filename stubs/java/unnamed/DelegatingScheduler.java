// Stands in for com.google.firebase.concurrent.DelegatingScheduledExecutorService: the scheduled
// executor that times the work and the executor that runs it.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class DelegatingScheduler {
    public final ExecutorService delegate;
    public final ScheduledExecutorService scheduledExecutor;

    public DelegatingScheduler(ExecutorService delegate, ScheduledExecutorService scheduledExecutor) {
        this.delegate = delegate;
        this.scheduledExecutor = scheduledExecutor;
    }
}
