package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;

import java.util.concurrent.ConcurrentHashMap;

/**
 * PRDownloader's request queue: currentRequests maps download id to the live request. A request
 * leaves the map when it completes, fails or is cancelled; a paused one stays.
 */
public class DownloadRequestQueue {

    private static DownloadRequestQueue instance;

    public final ConcurrentHashMap<Integer, DownloadRequest> currentRequests = new ConcurrentHashMap<>();

    public static synchronized DownloadRequestQueue getInstance() {
        if (instance == null) {
            instance = new DownloadRequestQueue();
        }
        return instance;
    }

    /** Queues the request and starts it on the download executor. */
    public void add(DownloadRequest request) {
        currentRequests.put(request.downloadId, request);
        request.status = Status.QUEUED;
        request.future = DownloaderCore.getInstance().executors.downloadExecutor.submit(new DownloadRunnable(request));
    }

    /** Cancels the request and drops it from the map. A null request is ignored. */
    public void cancel(DownloadRequest request) {
        if (request != null) {
            request.cancel();
            currentRequests.remove(request.downloadId, request);
        }
    }

    /** Drops a finished request, unless another request has taken its id since. */
    public void finish(DownloadRequest request) {
        currentRequests.remove(request.downloadId, request);
    }
}
