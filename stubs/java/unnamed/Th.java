// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE.
package unnamed;

public final class Th {
    public static final HandlerHolder m = new HandlerHolder();
}
