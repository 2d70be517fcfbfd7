/*
 * Gates requests with a backoff after failed responses. recordResponse, under the object's lock,
 * classifies a status code and updates failureCount and nextAttemptMillis; shouldAttempt allows a
 * call when there are no failures or that time has passed. The constructor binds to a shared
 * BackoffStore, creating it and its ServiceFactory on first use.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class BackoffPolicy {

    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final BackoffStore store;

    public int failureCount;

    public long nextAttemptMillis;

    public BackoffPolicy() {
        if (ServiceFactory.instance == null) {
            Pattern keyPattern = BackoffStore.keyPattern;
            ServiceFactory.instance = new ServiceFactory(16);
        }
        ServiceFactory factory = ServiceFactory.instance;
        if (BackoffStore.instance == null) {
            BackoffStore.instance = new BackoffStore(factory);
        }
        this.store = BackoffStore.instance;
    }

    public final synchronized boolean shouldAttempt() {
        boolean z;
        z = true;
        if (this.failureCount != 0) {
            this.store.clock.getClass();
            if (System.currentTimeMillis() <= this.nextAttemptMillis) {
                z = false;
            }
        }
        return z;
    }

    public final void recordResponse(int statusCode) {
        synchronized (this) {
            // Any 2xx code, plus 401 and 404, resets the count; every other code counts as a
            // failure.
            if ((statusCode < 200 || statusCode >= 300) && statusCode != 401 && statusCode != 404) {
                this.failureCount++;
                long j = ONE_DAY_MILLIS;
                synchronized (this) {
                    // Only 429 and 5xx get the short exponential delay in milliseconds, e.g. a
                    // third failure gives 2^3 = 8 plus 0 to 999 random, capped at
                    // MAX_DELAY_MILLIS; other failures wait a full day.
                    if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                        j = (long) Math.min(Math.pow(2.0d, this.failureCount) + ((long) (Math.random() * 1000.0d)), MAX_DELAY_MILLIS);
                    }
                }
                this.store.clock.getClass();
                this.nextAttemptMillis = System.currentTimeMillis() + j;
            } else {
                synchronized (this) {
                    this.failureCount = 0;
                }
            }
        }
    }
}
