// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE.
package unnamed;

public final class DefaultScheduler {
    public static final HandlerHolder INSTANCE = new HandlerHolder();
}
