package unnamed;

/**
 * Download-progress listener of a flexible in-app update (AppUpdateManager.failureListener).
 * Kind 13, the main menu's, ignores the progress.
 */
public final class FailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    public void onDownloadProgress(long bytesDownloaded, long totalBytes) {
    }
}
