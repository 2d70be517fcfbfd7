package unnamed;

/**
 * PRDownloader's settings, written by PRDownloader.initialize: j read timeout, k connect timeout
 * (ms), l user agent, m http client, n download store. The getters fall back to the defaults
 * when initialize has not run.
 */
public class Ec {

    public static final Ec o = new Ec();

    public volatile int j;
    public volatile int k;
    public volatile String l;
    public volatile Qt m;
    public volatile DownloadDao n;

    public int getReadTimeout() {
        return j != 0 ? j : 20_000;
    }

    public int getConnectTimeout() {
        return k != 0 ? k : 20_000;
    }

    public String getUserAgent() {
        return l != null ? l : "PRDownloader";
    }

    /** A fresh client for one download, so parallel downloads do not share a connection. */
    public Qt newHttpClient() {
        Qt client = m;
        return client != null ? client.clone() : new Ah();
    }

    public DownloadDao getDbHelper() {
        DownloadDao dao = n;
        return dao != null ? dao : new dr(7);
    }
}
