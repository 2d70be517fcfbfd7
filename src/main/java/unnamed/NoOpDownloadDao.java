package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Store used when the database is disabled: it keeps nothing, so downloads resume only while the
 * request is still in memory.
 */
public class NoOpDownloadDao implements DownloadDao {

    @Override
    public void insertDownloadInfo(DownloadModel model) {
    }

    @Override
    public void updateProgress(int id, long downloadedBytes, long lastModifiedAt) {
    }

    @Override
    public DownloadModel queryDownload(int id) {
        return null;
    }

    @Override
    public void remove(int id) {
    }

    @Override
    public List<DownloadModel> findOlderThan(int days) {
        return Collections.emptyList();
    }
}
