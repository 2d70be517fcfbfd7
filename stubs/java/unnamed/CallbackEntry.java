// Stands in for Glide's EngineJob.ResourceCallbackAndExecutor (package-private): a callback with the
// executor it runs on; entries are equal when their callbacks are.
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackEntry {
    public final LoadCallback callback;
    public final Executor executor;

    public CallbackEntry(LoadCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackEntry && callback.equals(((CallbackEntry) o).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
