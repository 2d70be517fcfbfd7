/*
 * Load callback that forwards success or failure to delegate and then shuts down executor; the
 * finally blocks shut it down even when the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends LoadCallback {
    public final LoadCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(LoadCallback loadCallback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = loadCallback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailure(throwable);
        } finally {
            // shutdown lets tasks already submitted finish but accepts no new ones.
            executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(EmojiCompatResult emojiCompatResult) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onSuccess(emojiCompatResult);
        } finally {
            executor.shutdown();
        }
    }
}
