/*
 * Wraps an Okio Timeout and hands every call to the delegate field, so the delegate holds all
 * timeout and deadline state and also decides the outcome of each check. Because delegate is
 * public and not final, assigning a new value redirects all later calls. A value assigned that way
 * bypasses the constructor's null check.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

/**
 * Each override forwards to delegate and returns its result as is, so the chained methods hand
 * back the delegate's Timeout rather than this wrapper.
 */
public final class DelegatingTimeout extends Timeout {

    public Timeout delegate;

    public DelegatingTimeout(Timeout delegate) {
        super();
        // A null delegate fails here with an exception that names the parameter, before any field
        // is set.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public final Timeout deadlineNanoTime(long nanoTime) {
        return delegate.deadlineNanoTime(nanoTime);
    }

    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws java.io.IOException {
        // The delegate alone decides whether to throw; the wrapper adds no check of its own.
        delegate.throwIfReached();
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit timeUnit) {
        // A null unit fails here and never reaches the delegate.
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        return delegate.timeout(timeout, timeUnit);
    }
}
