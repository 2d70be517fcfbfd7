/*
 * Holds an executor, backend registry, event store, work scheduler and synchronization guard as
 * final fields for use as a Component. It adds no behavior of its own beyond storing these five
 * references.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ExecutorBundle implements Component {

    public final WorkScheduler listener;
    public final Executor executor;
    public final EventStore store;
    public final SynchronizationGuard scheduler;
    public final BackendRegistry client;

    /**
     * The logger takes TransportRuntime's class name, so its records appear under that name, not this
     * class's.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

    /**
     * The argument order differs from the field order, and the field names do not match their
     * types: listener receives the WorkScheduler, scheduler receives the SynchronizationGuard and
     * client receives the BackendRegistry.
     */
    public ExecutorBundle(Executor executor, BackendRegistry client,
                          EventStore store, WorkScheduler listener,
                          SynchronizationGuard scheduler) {
        this.executor = executor;
        this.client = client;
        this.store = store;
        this.listener = listener;
        this.scheduler = scheduler;
    }
}
