// Stands in for a Picasso-style PicassoFutureTask: a FutureTask that keeps the work it runs.
package unnamed;

import java.util.concurrent.FutureTask;

public final class TrackedFuture extends FutureTask<Object> {
    public final TrackedRunnable hunter;

    public TrackedFuture(TrackedRunnable hunter) {
        super(hunter, null);
        this.hunter = hunter;
    }
}
