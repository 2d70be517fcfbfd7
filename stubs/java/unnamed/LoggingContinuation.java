package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

// Stands in for a Firebase Crashlytics continuation that only logs a failed task (the int is its
// merged-class kind).
public class LoggingContinuation implements Continuation {
    public final int kind;

    public LoggingContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            android.util.Log.isLoggable("FirebaseCrashlytics", 6);
        }
        return null;
    }
}
