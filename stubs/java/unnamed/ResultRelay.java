package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

// Stands in for Firebase Crashlytics' race helper (the int is its merged-class kind): the first
// task to finish completes the source.
public class ResultRelay implements Continuation {
    public final int kind;
    public final TaskCompletionSource source;

    public ResultRelay(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
