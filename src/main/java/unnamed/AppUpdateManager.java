package unnamed;

import android.app.Activity;
import android.content.IntentSender;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.weltaza.birthdaysongwithname.happybirthdaysong.inappupdater.UpdateManager_LifecycleAdapter;

import java.lang.ref.WeakReference;

/**
 * The main menu's in-app update check (InAppUpdater's UpdateManager over Play's AppUpdateManager).
 * updateType is the Play update type: 0 flexible, 1 immediate. Built once and kept in instance.
 * UpdateManager_LifecycleAdapter calls onResume/onDestroy from the activity's lifecycle. Without
 * the Play Store (e.g. under Robolectric) the info task fails and nothing happens.
 */
public final class AppUpdateManager implements LifecycleEventObserver {
    public static final int REQUEST_CODE = 781;
    public static AppUpdateManager instance;

    public final WeakReference<AppCompatActivity> activityRef;
    public final com.google.android.play.core.appupdate.AppUpdateManager playUpdateManager;
    public final Task<AppUpdateInfo> appUpdateTask;
    public int updateType = 0;
    public FailureListener failureListener;
    private final UpdateManager_LifecycleAdapter lifecycleAdapter = new UpdateManager_LifecycleAdapter(this);

    // Flexible updates: report the download progress, then offer the restart.
    private final InstallStateUpdatedListener installListener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADING && failureListener != null) {
            failureListener.onDownloadProgress(state.bytesDownloaded(), state.totalBytesToDownload());
        }
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showRestartSnackbar();
        }
    };

    public AppUpdateManager(AppCompatActivity activity) {
        activityRef = new WeakReference<>(activity);
        playUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateTask = playUpdateManager.getAppUpdateInfo();
        activity.getLifecycle().addObserver(this);
    }

    /** Starts the check: an update of the chosen type, when available, opens Play's update flow. */
    public void startUpdate() {
        if (updateType == 0) {
            playUpdateManager.registerListener(installListener);
        }
        appUpdateTask.addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(updateType)) {
                launchUpdateFlow(info);
            }
        });
    }

    private void launchUpdateFlow(AppUpdateInfo info) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            playUpdateManager.startUpdateFlowForResult(info, updateType, activity, REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    private void showRestartSnackbar() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(root, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", view -> playUpdateManager.completeUpdate());
        snackbar.show();
    }

    /** Back on screen: finish a flexible update that was downloaded meanwhile, or resume an immediate one. */
    public void onResume() {
        playUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (updateType == 0) {
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    showRestartSnackbar();
                }
            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                launchUpdateFlow(info);
            }
        });
    }

    public void onDestroy() {
        playUpdateManager.unregisterListener(installListener);
    }

    // Lifecycle events go through the generated adapter, as for any @OnLifecycleEvent class.
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        lifecycleAdapter.callMethods(source, event, false, null);
        lifecycleAdapter.callMethods(source, event, true, null);
    }
}
