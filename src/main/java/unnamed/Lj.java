package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;

import java.util.concurrent.ConcurrentHashMap;

/**
 * PRDownloader's request queue: k maps download id to the live request. A request leaves the map
 * when it completes, fails or is cancelled; a paused one stays.
 */
public class Lj {

    private static Lj instance;

    public final ConcurrentHashMap<Integer, DownloadRequest> k = new ConcurrentHashMap<>();

    public static synchronized Lj B() {
        if (instance == null) {
            instance = new Lj();
        }
        return instance;
    }

    /** Queues the request and starts it on the download executor. */
    public void add(DownloadRequest request) {
        k.put(request.downloadId, request);
        request.status = Status.QUEUED;
        request.future = oe.r().k.a.submit(new Mj(request));
    }

    /** Cancels the request and drops it from the map. A null request is ignored. */
    public void k(DownloadRequest request) {
        if (request != null) {
            request.cancel();
            k.remove(request.downloadId, request);
        }
    }

    /** Drops a finished request, unless another request has taken its id since. */
    public void finish(DownloadRequest request) {
        k.remove(request.downloadId, request);
    }
}
