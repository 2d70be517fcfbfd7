package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;

import java.io.File;

/**
 * UI-thread steps of the name-template editor (ViewActivity). Kind 2, run in onCreate: empties
 * the scratch folder cacheDir/.temp, as the card editor does (AnimatedCardTask kind 2).
 */
public final class ViewUiRunnable implements Runnable {
    public final ViewActivity activity;
    public final int kind;

    public ViewUiRunnable(ViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A failure is printed and ignored.
        try {
            File file = new File(activity.getApplicationContext().getCacheDir(), ".temp");
            if (!file.exists()) {
                file.mkdirs();
            }
            TemplateFiles.clearDirectory(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
