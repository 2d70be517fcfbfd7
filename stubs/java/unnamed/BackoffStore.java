// Stands in for the private state of com.google.firebase.installations.Utils (its singleton, API
// key pattern and clock) that BackoffPolicy reads.
package unnamed;

import java.util.regex.Pattern;

public final class BackoffStore {
    public static final Pattern keyPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static BackoffStore instance;

    public final Object clock;

    public BackoffStore(Object clock) {
        this.clock = clock;
    }
}
