/*
 * Holds one download's settings, progress and listeners, and reports its life cycle to the caller.
 * The builder fixes url, paths and tag, ComponentHolder supplies the timeouts and user agent, and
 * the id is derived from url, dirPath and fileName. start stores the completion listener and
 * queues the request. The download thread then calls the deliver methods; each returns at once
 * when the request is CANCELLED, and the listener call it posts to the main thread checks status
 * again.
 */
package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Error;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.OnCancelListener;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.OnDownloadListener;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.OnPauseListener;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.OnProgressListener;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.OnStartOrResumeListener;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Progress;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * One PRDownloader download. Listener calls are posted to the main thread. After
 * onDownloadComplete, onError or onCancel no further call is made and the request has left the
 * queue.
 */
public class DownloadRequest {

    /**
     * Set by cancel and the deliver methods and read by the posted lambdas on the main thread;
     * volatile so those reads see the latest write.
     */
    public volatile Status status;
    /**
     * Null until a task is assigned, in which case cancel has nothing to stop.
     */
    public volatile Future future;
    public final Object tag;

    /** Changed to the target when the server redirects. */
    public volatile String url;
    public final String dirPath;
    public final String fileName;
    public final int readTimeout;
    public final int connectTimeout;
    public final String userAgent;
    /**
     * Computed once from the first url, so a redirect that later changes url leaves the id
     * unchanged.
     */
    public final int downloadId;

    /** Written by the download thread, read for progress. */
    public volatile long downloadedBytes;
    public volatile long totalBytes;

    /**
     * Set by the caller, then read and cleared on the main thread; volatile so these writes are
     * seen across threads.
     */
    private volatile OnDownloadListener onDownloadListener;
    private volatile OnProgressListener onProgressListener;
    private volatile OnStartOrResumeListener onStartOrResumeListener;
    private volatile OnPauseListener onPauseListener;
    private volatile OnCancelListener onCancelListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        tag = builder.tag;
        // Read once here, so a later change in ComponentHolder does not affect a request already
        // built.
        readTimeout = ComponentHolder.INSTANCE.getReadTimeout();
        connectTimeout = ComponentHolder.INSTANCE.getConnectTimeout();
        userAgent = ComponentHolder.INSTANCE.getUserAgent();
        downloadId = uniqueId(url, dirPath, fileName);
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    /**
     * Queues the download and returns its id (the same for the same url, dirPath and fileName),
     * which PRDownloader.getStatus/pause/resume/cancel take.
     */
    public int start(OnDownloadListener listener) {
        // Stored before queuing, so the listener is in place before any download thread can
        // deliver a result.
        onDownloadListener = listener;
        DownloadRequestQueue.getInstance().add(this);
        return downloadId;
    }

    public int getDownloadId() {
        return downloadId;
    }

    /** dirPath/fileName, where the finished file is put. */
    public String getFilePath() {
        return dirPath + File.separator + fileName;
    }

    /** dirPath/fileName.temp, where the bytes are written until the download completes. */
    public String getTempPath() {
        return getFilePath() + ".temp";
    }

    /**
     * Marks the request CANCELLED, stops its task and posts onCancel. The partial file and its
     * database row are deleted in the background.
     */
    void cancel() {
        // Set before the task is stopped, so any deliver call the download thread makes from now
        // on returns at once.
        status = Status.CANCELLED;
        Future future = this.future;
        if (future != null) {
            // true interrupts the download thread if the task is running.
            future.cancel(true);
        }
        DownloadExecutors executors = DownloaderCore.getInstance().executors;
        // Listeners are cleared before onCancel runs, so events posted earlier and run afterwards
        // find no listener.
        executors.mainThreadExecutor.execute(() -> {
            OnCancelListener listener = onCancelListener;
            clearListeners();
            if (listener != null) {
                listener.onCancel();
            }
        });
        String tempPath = getTempPath();
        // The database row and partial file are removed off the main thread; the background
        // executor has a single thread, so clean-ups run one after another.
        executors.backgroundExecutor.execute(() -> {
            ComponentHolder.INSTANCE.getDbHelper().remove(downloadId);
            new File(tempPath).delete();
        });
    }

    void deliverStartEvent() {
        // Checked before posting and again in the lambda, since cancel may come between the two.
        if (status == Status.CANCELLED) {
            return;
        }
        mainThread().execute(() -> {
            OnStartOrResumeListener listener = onStartOrResumeListener;
            if (listener != null && status != Status.CANCELLED) {
                listener.onStartOrResume();
            }
        });
    }

    boolean hasProgressListener() {
        return onProgressListener != null;
    }

    void deliverProgress(long currentBytes, long total) {
        if (status == Status.CANCELLED) {
            return;
        }
        // The byte counts are captured now on the download thread, so the listener sees this
        // moment's numbers even if more bytes arrive before the post runs.
        Progress progress = new Progress(currentBytes, total);
        mainThread().execute(() -> {
            OnProgressListener listener = onProgressListener;
            if (listener != null && status != Status.CANCELLED) {
                listener.onProgress(progress);
            }
        });
    }

    void deliverPauseEvent() {
        if (status == Status.CANCELLED) {
            return;
        }
        mainThread().execute(() -> {
            OnPauseListener listener = onPauseListener;
            // If status has moved on from PAUSED by the time the post runs, the pause call is
            // dropped.
            if (listener != null && status == Status.PAUSED) {
                listener.onPause();
            }
        });
    }

    /** Sets COMPLETED, then on the main thread calls onDownloadComplete and leaves the queue. */
    void deliverSuccess() {
        if (status == Status.CANCELLED) {
            return;
        }
        // Set on the calling thread before the post, so status reads COMPLETED at once.
        status = Status.COMPLETED;
        mainThread().execute(() -> {
            OnDownloadListener listener = onDownloadListener;
            // Listeners are cleared and the request leaves the queue before onDownloadComplete
            // runs, so progress or pause posts still waiting find no listener.
            clearListeners();
            DownloadRequestQueue.getInstance().finish(this);
            if (listener != null) {
                listener.onDownloadComplete();
            }
        });
    }

    /** Sets FAILED, then on the main thread calls onError and leaves the queue. */
    void deliverError(Error error) {
        if (status == Status.CANCELLED) {
            return;
        }
        // Same order as deliverSuccess: listeners cleared and the request out of the queue before
        // onError runs.
        status = Status.FAILED;
        mainThread().execute(() -> {
            OnDownloadListener listener = onDownloadListener;
            clearListeners();
            DownloadRequestQueue.getInstance().finish(this);
            if (listener != null) {
                listener.onError(error);
            }
        });
    }

    /**
     * Drops every listener reference, so a finished request keeps no screen callbacks alive.
     */
    private void clearListeners() {
        onDownloadListener = null;
        onProgressListener = null;
        onStartOrResumeListener = null;
        onPauseListener = null;
        onCancelListener = null;
    }

    private static Executor mainThread() {
        return DownloaderCore.getInstance().executors.mainThreadExecutor;
    }

    /** The hash of the MD5 hex digest of url/dirPath/fileName. */
    static int uniqueId(String url, String dirPath, String fileName) {
        // For example url u, dirPath /d and fileName f with separator / give the key u//d/f.
        String key = url + File.separator + dirPath + File.separator + fileName;
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte value : hash) {
                // & 0xFF turns the signed byte into 0..255, so every byte gives exactly two hex
                // digits.
                hex.append(String.format("%02x", value & 0xFF));
            }
            // String.hashCode folds the 32-digit hex string into the int id that start returns.
            return hex.toString().hashCode();
        } catch (NoSuchAlgorithmException e) {
            // Only reached when MD5 is unavailable; the key's own hashCode is then the id, still
            // the same for the same three values.
            return key.hashCode();
        }
    }
}
