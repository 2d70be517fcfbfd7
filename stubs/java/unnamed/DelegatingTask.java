// Stands in for the firebase-concurrent lambda that runs a periodic command for
// DelegatingScheduledExecutorService (the completer is kept for the caller).
package unnamed;

public final class DelegatingTask implements Runnable {
    public final DelegatingScheduledExecutor executor;
    public final Runnable command;
    public final Object completer;
    public final int kind;

    public DelegatingTask(DelegatingScheduledExecutor executor, Runnable command, Object completer, int kind) {
        this.executor = executor;
        this.command = command;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        command.run();
    }
}
