package unnamed;

/**
 * PRDownloader's core singleton: holds the executors. PRDownloader.shutDown clears instance, so
 * the next call makes a new core.
 */
public class DownloaderCore {

    public static DownloaderCore instance;

    public final DownloadExecutors executors = new DownloadExecutors();

    public static synchronized DownloaderCore getInstance() {
        if (instance == null) {
            instance = new DownloaderCore();
        }
        return instance;
    }
}
