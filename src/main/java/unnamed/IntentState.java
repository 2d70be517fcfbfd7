package unnamed;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;

import java.lang.ref.WeakReference;

/**
 * State of an in-app update check (CallbackRouter kind 26): the Play update manager, the update
 * mode asked for (kept under the name requestCode; 0 flexible, 1 immediate) and the activity that
 * starts the flow.
 */
public final class IntentState {
    public final AppUpdateManager launcher;
    public final int requestCode;
    public final WeakReference<Activity> activityRef;

    public IntentState(AppUpdateManager launcher, int requestCode, Activity activity) {
        this.launcher = launcher;
        this.requestCode = requestCode;
        this.activityRef = new WeakReference<>(activity);
    }
}
