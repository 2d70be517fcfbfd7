package unnamed;

/**
 * One row of the prdownloader table: what is needed to resume a download after a restart.
 */
public class DownloadModel {

    public int id;
    public String url;
    public String eTag;
    public String dirPath;
    public String fileName;
    public long totalBytes;
    public long downloadedBytes;
    public long lastModifiedAt;
}
