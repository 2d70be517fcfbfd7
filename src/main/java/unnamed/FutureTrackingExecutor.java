/*
 * Thread pool whose submit(Runnable) wraps the task in a TrackedFuture, runs it through execute
 * and returns that same wrapper as the Future.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FutureTrackingExecutor extends ThreadPoolExecutor {

    public FutureTrackingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    public final Future submit(Runnable runnable) {
        // The runnable must be a TrackedRunnable; any other Runnable fails here with a
        // ClassCastException before anything is queued.
        TrackedFuture task = new TrackedFuture((TrackedRunnable) runnable);
        execute(task);
        return task;
    }
}
