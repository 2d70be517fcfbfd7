// Stands in for the firebase-concurrent lambda that, when the delay is over, submits a Callable to the
// delegate executor and returns its future (the completer is kept for the caller).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ScheduledCallable implements Callable<Future<?>> {
    public final DelegatingScheduler owner;
    public final Callable<?> task;
    public final Object completer;
    public final int kind;

    public ScheduledCallable(DelegatingScheduler owner, Callable<?> task, Object completer, int kind) {
        this.owner = owner;
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public Future<?> call() {
        return owner.delegate.submit(task);
    }
}
