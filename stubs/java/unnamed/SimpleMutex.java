package unnamed;

import java.util.concurrent.Semaphore;

// Stands in for kotlinx.coroutines.sync.Mutex (kotlinx-coroutines is not on the class path): a
// lock that starts locked.
public class SimpleMutex {
    private final Semaphore semaphore = new Semaphore(0);

    public void unlock(Object owner) {
        semaphore.release();
    }
}
