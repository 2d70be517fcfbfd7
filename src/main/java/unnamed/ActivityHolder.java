package unnamed;

import android.app.Activity;

/**
 * Holds the screen a callback acts on (CallbackRouter.showNotFound: the Song_Download_Activity).
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
