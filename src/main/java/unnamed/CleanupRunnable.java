package unnamed;

import java.io.File;
import java.util.List;

/**
 * PRDownloader.cleanUp's background task: rows of downloads last touched at least `days` days ago
 * are removed from the download store together with their partial files.
 */
public class CleanupRunnable implements Runnable {

    private final int days;

    public CleanupRunnable(int days) {
        this.days = days;
    }

    @Override
    public void run() {
        DownloadDao db = ComponentHolder.INSTANCE.getDbHelper();
        List<DownloadModel> models = db.findOlderThan(days);
        if (models == null) {
            return;
        }
        for (DownloadModel model : models) {
            db.remove(model.id);
            new File(model.dirPath + File.separator + model.fileName + ".temp").delete();
        }
    }
}
