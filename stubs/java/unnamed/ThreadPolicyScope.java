// Stands in for com.google.firebase.installations.CrossProcessLock-style guard that lets the
// installation store read from disk and then restores the previous thread policy.
package unnamed;

import android.content.Context;
import android.os.StrictMode;

public final class ThreadPolicyScope {
    private final StrictMode.ThreadPolicy previous;

    private ThreadPolicyScope(StrictMode.ThreadPolicy previous) {
        this.previous = previous;
    }

    public static ThreadPolicyScope allowDiskReads(Context context) {
        return new ThreadPolicyScope(StrictMode.allowThreadDiskReads());
    }

    public void restore() {
        StrictMode.setThreadPolicy(previous);
    }
}
