/*
 * Delivers a finished load result to one request on whatever thread runs it: mode 0 reports the
 * job's failure, and any other mode reports the ready resource. Both paths first check that the
 * request is not recycled, then lock the request and then the job. They act only if the callback
 * is still registered with the job, then decrement the job's pending count.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.util.Executors;

import java.util.List;

public final class LockedActionRunnable implements Runnable {
    /**
     * 0 selects failure delivery; every other value selects resource delivery.
     */
    public final int mode;
    public final LoadJob dispatcher;
    public final LoadCallback request;

    public LockedActionRunnable(LoadJob job, LoadCallback callback, int i) {
        this.mode = i;
        this.dispatcher = job;
        this.request = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ImageRequest imageRequest = (ImageRequest) this.request;
                // Fails at once if the request was recycled before this runnable ran.
                imageRequest.verifier.throwIfRecycled();
                // Locks are nested request first, then job; any other code that takes both must
                // use the same order to avoid deadlock.
                synchronized (imageRequest.lock) {
                    synchronized (this.dispatcher) {
                        CallbackList callbacks = this.dispatcher.callbacks;
                        LoadCallback callback = this.request;
                        callbacks.getClass();
                        // Builds an entry with the direct executor only to test membership, so
                        // whether a match is found depends on how CallbackEntry defines equals. A
                        // callback that is no longer registered gets nothing but still counts
                        // toward the decrement below.
                        CallbackEntry entry = new CallbackEntry(callback, Executors.directExecutor());
                        if (((List) callbacks.entries).contains(entry)) {
                            LoadJob job = this.dispatcher;
                            LoadCallback failedCallback = this.request;
                            job.getClass();
                            try {
                                GlideException failure = job.failure;
                                ImageRequest failedRequest = (ImageRequest) failedCallback;
                                failedRequest.onLoadFailed(failure, 5);
                            } catch (Throwable th) {
                                // Any exception from the callback is wrapped in CallbackFailure
                                // and leaves run through both monitors, skipping the pending
                                // decrement.
                                throw new CallbackFailure(th);
                            }
                        }
                        // Reached whether or not the callback was still registered.
                        this.dispatcher.decrementPending();
                    }
                }
                return;
            default:
                ImageRequest imageRequest2 = (ImageRequest) this.request;
                imageRequest2.verifier.throwIfRecycled();
                synchronized (imageRequest2.lock) {
                    synchronized (this.dispatcher) {
                        CallbackList callbacks2 = this.dispatcher.callbacks;
                        LoadCallback callback2 = this.request;
                        callbacks2.getClass();
                        CallbackEntry entry2 = new CallbackEntry(callback2, Executors.directExecutor());
                        if (((List) callbacks2.entries).contains(entry2)) {
                            // Takes one acquire on the resource for this callback before handing
                            // it over.
                            this.dispatcher.resource.acquire();
                            LoadJob job2 = this.dispatcher;
                            LoadCallback readyCallback = this.request;
                            job2.getClass();
                            try {
                                CountedResource resource = job2.resource;
                                int dataSource = job2.dataSource;
                                boolean alternateKey = job2.alternateKey;
                                ImageRequest readyRequest = (ImageRequest) readyCallback;
                                readyRequest.onResourceReady(resource, dataSource, alternateKey);
                            } catch (Throwable th2) {
                                throw new CallbackFailure(th2);
                            }
                            // After delivery the callback is removed from the job; the failure
                            // path does not remove it.
                            this.dispatcher.removeCallback(this.request);
                        }
                        this.dispatcher.decrementPending();
                    }
                }
                return;
        }
    }
}
