package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

// Stands in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread (Crashlytics is not on the
// class path).
public final class TaskAwaiter {
    private TaskAwaiter() {}

    public static Object await(Task task) throws Exception {
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
