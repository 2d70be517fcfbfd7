package unnamed;

/**
 * PRDownloader's settings, written by PRDownloader.initialize (timeouts in ms). The
 * getters fall back to the defaults when initialize has not run.
 */
public class ComponentHolder {

    public static final ComponentHolder INSTANCE = new ComponentHolder();

    public volatile int readTimeout;
    public volatile int connectTimeout;
    public volatile String userAgent;
    public volatile HttpClient httpClient;
    public volatile DownloadDao dbHelper;

    public int getReadTimeout() {
        return readTimeout != 0 ? readTimeout : 20_000;
    }

    public int getConnectTimeout() {
        return connectTimeout != 0 ? connectTimeout : 20_000;
    }

    public String getUserAgent() {
        return userAgent != null ? userAgent : "PRDownloader";
    }

    /** A fresh client for one download, so parallel downloads do not share a connection. */
    public HttpClient newHttpClient() {
        HttpClient client = httpClient;
        return client != null ? client.clone() : new DefaultHttpClient();
    }

    public DownloadDao getDbHelper() {
        DownloadDao dao = dbHelper;
        return dao != null ? dao : new NoOpDownloadDao();
    }
}
