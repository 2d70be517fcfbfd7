package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Each override forwards to delegate and returns its result as is, so the chained methods hand
 * back the delegate's YP rather than this wrapper.
 */
public final class DelegatingTimeout extends YP {

    /**
     * Public and non-final, and no method caches it, so reassigning it redirects every later call.
     */
    public YP delegate;

    public DelegatingTimeout(YP delegate) {
        super();
        Jv.i(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final YP a() {
        return delegate.a();
    }

    @Override
    public final YP b() {
        return delegate.b();
    }

    @Override
    public final long c() {
        return delegate.c();
    }

    @Override
    public final YP d(long nanoTime) {
        return delegate.d(nanoTime);
    }

    @Override
    public final boolean e() {
        return delegate.e();
    }

    @Override
    public final void f() throws InterruptedIOException {
        delegate.f();
    }

    @Override
    public final YP g(long timeout, TimeUnit timeUnit) {
        Jv.i(timeUnit, "unit");
        return delegate.g(timeout, timeUnit);
    }
}
