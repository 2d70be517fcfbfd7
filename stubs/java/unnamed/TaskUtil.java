package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

// Stands in for Firebase Crashlytics' Utils (Crashlytics is not on the class path).
public final class TaskUtil {
    public static final ExecutorService SHARED_EXECUTOR = ExecutorFactory.newSingleThreadExecutor("Crashlytics Task Awaiter");

    private TaskUtil() {}

    public static Object await(Task task) throws Exception {
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
