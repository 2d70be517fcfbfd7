/*
 * Request coordinator that pairs a primary request with a fallback that starts only after the
 * primary fails. Each child's state is an int guarded by lock, and begin, pause and clear act on
 * those states. A primary failure begins the fallback, while a fallback failure and either child's
 * success are reported to parent. Queries such as canSetImage and getRoot defer to parent when
 * there is one. primaryRequest and fallbackRequest are never set by this class, so they must be
 * assigned before begin or any query.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

public final class FallbackRequestCoordinator implements RequestCoordinator, Request {
    public volatile Request primaryRequest;

    public final RequestCoordinator parent;
    public volatile Request fallbackRequest;
    // States: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
    public int primaryState = 3;
    /**
     * Starts cleared like the primary and becomes 1 only when the primary fails.
     */
    public int fallbackState = 3;
    /**
     * Shared monitor: every method but isEquivalentTo reads and writes state, and calls the child
     * requests, while holding it.
     */
    public final Object lock;

    public FallbackRequestCoordinator(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.lock) {
            // A resource from either child counts, so a loaded fallback also satisfies this.
            z = this.primaryRequest.isAnyResourceSet() || this.fallbackRequest.isAnyResourceSet();
        }
        return z;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.lock) {
            boolean z = false;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this)) {
                boolean matches;
                // Until the primary fails, only the primary may notify; after that, only the
                // fallback may, and only once it has succeeded or failed.
                if (this.primaryState != 5) {
                    matches = request.equals(this.primaryRequest);
                } else if (request.equals(this.fallbackRequest)) {
                    matches = this.fallbackState == 4 || this.fallbackState == 5;
                } else {
                    matches = false;
                }
                if (matches) {
                    z = true;
                }
            }
            return z;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        if (request instanceof FallbackRequestCoordinator) {
            FallbackRequestCoordinator other = (FallbackRequestCoordinator) request;
            if (this.primaryRequest.isEquivalentTo(other.primaryRequest) && this.fallbackRequest.isEquivalentTo(other.fallbackRequest)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.primaryState = 3;
            this.primaryRequest.clear();
            // The primary is always cleared; the fallback is cleared only if it left state 3, that
            // is, it was started or paused.
            if (this.fallbackState != 3) {
                this.fallbackState = 3;
                this.fallbackRequest.clear();
            }
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            if (request.equals(this.primaryRequest)) {
                this.primaryState = 4;
            } else if (request.equals(this.fallbackRequest)) {
                this.fallbackState = 4;
            }
            // Parent hears of success from either child, with this coordinator passed as the
            // request.
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            if (this.primaryState == 3 && this.fallbackState == 3) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // The request argument is ignored; either child may set an image unless parent
            // refuses.
            if (requestCoordinator != null && !requestCoordinator.canSetImage(this)) {
                z = false;
                return z;
            }
            z = true;
            return z;
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // A fallback failure ends the pair and is reported upward; a primary failure is never
            // passed to parent.
            if (request.equals(this.fallbackRequest)) {
                this.fallbackState = 5;
                RequestCoordinator requestCoordinator = this.parent;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestFailed(this);
                }
                return;
            }
            // The primary request failed: start the fallback one.
            this.primaryState = 5;
            // This guard stops a repeated primary failure from beginning the fallback again while
            // it runs.
            if (this.fallbackState != 1) {
                this.fallbackState = 1;
                this.fallbackRequest.begin();
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // Only the primary's clear may be reported; the fallback's never is.
            if ((requestCoordinator == null || requestCoordinator.canNotifyCleared(this)) && request.equals(this.primaryRequest)) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            root = requestCoordinator != null ? requestCoordinator.getRoot() : this;
        }
        return root;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            if (this.primaryState != 1 && this.fallbackState != 1) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // begin starts only the primary, and a second call while it runs does nothing; a
            // paused fallback stays at 2.
            if (this.primaryState != 1) {
                this.primaryState = 1;
                this.primaryRequest.begin();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            // Complete as soon as either child has succeeded.
            if (this.primaryState != 4 && this.fallbackState != 4) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only running children are paused, moving from 1 to 2.
            if (this.primaryState == 1) {
                this.primaryState = 2;
                this.primaryRequest.pause();
            }
            if (this.fallbackState == 1) {
                this.fallbackState = 2;
                this.fallbackRequest.pause();
            }
        }
    }
}
