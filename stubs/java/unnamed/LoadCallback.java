// Stands in for one merged name of two library callbacks: androidx.emoji2's
// EmojiCompat.MetadataRepoLoaderCallback (onSuccess/onFailure, as ExecutorShutdownCallback uses it)
// and Glide's ResourceCallback (the type of the request LockedActionRunnable delivers to).
package unnamed;

public abstract class LoadCallback {
    /** Metadata loaded. */
    public void onSuccess(EmojiCompatResult result) {
    }

    /** Loading failed. */
    public void onFailure(Throwable throwable) {
    }
}
