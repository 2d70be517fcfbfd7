// Stands in for the parts of com.bumptech.glide.request.SingleRequest that are not public (its
// lock, state verifier and the engine callbacks with a CountedResource) as LockedActionRunnable
// uses them.
package unnamed;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.util.pool.StateVerifier;

public abstract class ImageRequest extends LoadCallback {
    public final Object lock = new Object();
    public final StateVerifier verifier = StateVerifier.newInstance();

    public abstract void onLoadFailed(GlideException failure, int logLevel);

    public abstract void onResourceReady(CountedResource resource, int dataSource, boolean isAlternateCacheKey);
}
