package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Stands in for Firebase Crashlytics' CrashlyticsBackgroundWorker (Crashlytics is not on the class
// path): runs work on one executor.
public class BackgroundWorker {
    public final Executor executor;

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    public Task submitTask(Callable callable) {
        return Tasks.call(executor, callable);
    }

    public void submit(Runnable runnable) {
        executor.execute(runnable);
    }
}
