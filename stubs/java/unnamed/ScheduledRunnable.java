// Stands in for the firebase-concurrent lambda that, when the delay is over, runs a Runnable on the
// delegate executor (the completer is kept for the caller).
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public final DelegatingScheduler owner;
    public final Runnable task;
    public final Object completer;
    public final int kind;

    public ScheduledRunnable(DelegatingScheduler owner, Runnable task, Object completer, int kind) {
        this.owner = owner;
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.delegate.execute(task);
    }
}
