package unnamed;

public final class HandlerDispatcher extends BaseDispatcher {
    public static final HandlerDispatcher INSTANCE = new HandlerDispatcher();

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        HandlerHolder holder = Th.m;
        ScheduleInfo info = MainLooper.defaultInfo;
        holder.scheduler.submit(runnable, info, false);
    }
}
