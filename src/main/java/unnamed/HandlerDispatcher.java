/*
 * Sends every coroutine block to the default scheduler's submit with the main looper's default
 * schedule info and a false flag; the coroutine context is not used.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class HandlerDispatcher extends BaseDispatcher {
    public static final HandlerDispatcher INSTANCE = new HandlerDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        HandlerHolder holder = DefaultScheduler.INSTANCE;
        ScheduleInfo info = MainLooper.defaultInfo;
        holder.scheduler.submit(runnable, info, false);
    }
}
