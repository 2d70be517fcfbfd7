// Stands in for androidx.concurrent.futures.AbstractResolvableFuture's ATOMIC_HELPER (not on the
// class path): sets a waiter node's thread field ("owner") through a field updater.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureSupport {
    /** Atomic field helper. */
    public static final class Helper {
        @SuppressWarnings("unchecked")
        public void putThread(Object node, Thread thread) {
            AtomicReferenceFieldUpdater<Object, Thread> updater = AtomicReferenceFieldUpdater.newUpdater(
                    (Class<Object>) node.getClass(), Thread.class, "owner");
            updater.lazySet(node, thread);
        }
    }

    public static final Helper HELPER = new Helper();
}
