// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler: holds the worker pool that runs
// submitted tasks.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HandlerHolder {
    /** The worker pool (kotlinx CoroutineScheduler). */
    public static final class Scheduler {
        private final ExecutorService pool = Executors.newCachedThreadPool();

        public void submit(Runnable runnable, ScheduleInfo info, boolean tailDispatch) {
            pool.execute(runnable);
        }
    }

    public final Scheduler scheduler = new Scheduler();
}
