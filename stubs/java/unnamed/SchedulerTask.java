// Stands in for the datatransport DefaultScheduler lambda that persists a decorated event and asks
// the work scheduler to upload it, run inside the store's critical section.
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SchedulerTask implements SynchronizationGuard.CriticalSection<Object> {
    public final ExecutorBundle scheduler;
    public final TransportContext context;
    public final EventInternal event;
    public final int kind;

    public SchedulerTask(ExecutorBundle scheduler, TransportContext context, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        scheduler.store.persist(context, event);
        scheduler.listener.schedule(context, 1);
        return null;
    }
}
