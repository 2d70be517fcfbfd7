// Stands in for com.bumptech.glide.load.engine.EngineJob (package-private): its registered
// callbacks, result and pending count as LockedActionRunnable uses them.
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public GlideException failure;
    public CountedResource resource;
    public int dataSource;
    public boolean alternateKey;
    public int pendingCallbacks;

    public synchronized void decrementPending() {
        --pendingCallbacks;
    }

    public synchronized void removeCallback(LoadCallback callback) {
        callbacks.entries.remove(new CallbackEntry(callback, null));
    }
}
