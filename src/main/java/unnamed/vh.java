package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors of PRDownloader: a runs downloads, b runs cleanup work, c posts listener calls to the
 * main thread.
 */
public class vh {

    public final ExecutorService a = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 1);
    public final Executor b = Executors.newSingleThreadExecutor();
    public final Executor c = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
