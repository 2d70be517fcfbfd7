package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Stands in for Firebase Crashlytics' ExecutorUtils (Crashlytics is not on the class path).
public final class ExecutorFactory {
    private ExecutorFactory() {}

    public static ExecutorService newSingleThreadExecutor(final String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
