package unnamed;

import java.io.File;
import java.util.List;

/**
 * PRDownloader.cleanUp's background task: rows of downloads last touched at least `days` days ago
 * are removed from the download store together with their partial files. kind is 2 for this task
 * (the only one the app makes).
 */
public class fw implements Runnable {

    private final int days;
    public final int kind;

    public fw(int days, int kind, byte unused) {
        this.days = days;
        this.kind = kind;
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
