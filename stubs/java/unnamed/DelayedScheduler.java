// Stands in for com.google.firebase.concurrent.DelegatingScheduledFuture.Resolver (not in the
// firebase-common on the class path): schedules work that reports to a completer.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface DelayedScheduler<C> {
    ScheduledFuture schedule(C completer);
}
