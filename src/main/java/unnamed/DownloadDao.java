package unnamed;

import java.util.List;

/**
 * Store of partly downloaded files, keyed by download id (SqliteDownloadDao keeps it in
 * SQLite, NoOpDownloadDao keeps nothing).
 */
public interface DownloadDao {

    void insertDownloadInfo(DownloadModel model);

    void updateProgress(int id, long downloadedBytes, long lastModifiedAt);

    DownloadModel queryDownload(int id);

    void remove(int id);

    /** Rows last modified at least the given number of days ago. */
    List<DownloadModel> findOlderThan(int days);
}
