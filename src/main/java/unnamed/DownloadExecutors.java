package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors of PRDownloader: downloadExecutor runs downloads, backgroundExecutor runs cleanup work,
 * mainThreadExecutor posts listener calls to the main thread.
 */
public class DownloadExecutors {

    public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 1);
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public final Executor mainThreadExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
