/*
 * Runs one of three jobs when run() is called, chosen by the taskType given at construction. Type
 * 0 reads a stored installation entry under a shared lock, and registers or refreshes it when
 * needed. It then writes the result back under the same lock and reports either an error or the
 * new entry. Type 1 may close an input stream, and any other type shows the soft keyboard for a
 * View. The force flag changes each job: it bypasses the refresh check, enables the stream close,
 * or tries the window insets controller before the input method manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.airbnb.lottie.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * taskType selects the job. Type 0 refreshes the stored installation entry, type 1 closes a Lottie
 * input stream when asked, and any other value shows the soft keyboard for a View.
 */
public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object target;
    /**
     * Only the InputStream constructor can set this to true; the other constructor leaves it
     * false, so type 0 then defers to the refresh policy and the keyboard path goes straight to
     * the input method manager.
     */
    public final boolean force;

    /**
     * With force false, a type 1 task built here never closes its stream.
     */
    public BackgroundTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.force = false;
    }

    /**
     * Always builds a type 1 task; isUrl becomes force and decides whether run() closes the
     * stream.
     */
    public BackgroundTask(boolean isUrl, InputStream inputStream) {
        this.taskType = 1;
        this.force = isUrl;
        this.target = inputStream;
    }

    @Override
    public final void run() {
        WindowInsetsControllerCompat insetsController = null;
        switch (taskType) {
            case 0: {
                // Registers or refreshes the stored installation entry and persists the result
                InstallationStore firebaseInstallationsApi = (InstallationStore) this.target;
                boolean shouldSignOut = this.force;
                // This static lock is taken for the read here and again for the write below, so
                // neither overlaps with other code holding the same lock.
                Object lock = InstallationStore.lock;
                InstallationEntry prefs;
                synchronized (lock) {
                    AppOptions firebaseApp = firebaseInstallationsApi.app;
                    // ensureActive runs before each disk access, and the policy scope from
                    // allowDiskReads is restored in finally even when read throws.
                    firebaseApp.ensureActive();
                    ThreadPolicyScope policyScope = ThreadPolicyScope.allowDiskReads(firebaseApp.context);
                    try {
                        prefs = firebaseInstallationsApi.entryStore.read();
                    } finally {
                        if (policyScope != null) {
                            policyScope.restore();
                        }
                    }
                }
                InstallationEntry updatedinstallationEntry;
                try {
                    if (false) {
                        throw (DetailedException) null;
                    }
                    int status = prefs.status;
                    // Status 5 or 3 goes straight to registration whatever force says. Any other
                    // status with force false asks the refresh policy, and if it declines the task
                    // ends with nothing written or reported.
                    if (status != 5 && status != 3) {
                        if (!shouldSignOut && !firebaseInstallationsApi.refreshPolicy.shouldRefresh(prefs)) {
                            return;
                        }
                        updatedinstallationEntry = firebaseInstallationsApi.fetchAuthToken(prefs);
                    } else {
                        updatedinstallationEntry = firebaseInstallationsApi.registerInstallation(prefs);
                    }
                } catch (DetailedException ex) {
                    firebaseInstallationsApi.notifyError(ex);
                    return;
                }
                // The lock is not held during the register or fetch call above; it is taken again
                // only for the write.
                synchronized (lock) {
                    AppOptions firebaseApp2 = firebaseInstallationsApi.app;
                    firebaseApp2.ensureActive();
                    ThreadPolicyScope policyScope2 = ThreadPolicyScope.allowDiskReads(firebaseApp2.context);
                    try {
                        firebaseInstallationsApi.entryStore.write(updatedinstallationEntry);
                    } finally {
                        if (policyScope2 != null) {
                            policyScope2.restore();
                        }
                    }
                }
                // Listeners are consulted only when the id differs between the entry that was read
                // and the updated one; TextUtils.equals treats two nulls as equal.
                synchronized (firebaseInstallationsApi) {
                    if (firebaseInstallationsApi.idListeners.size() != 0 && !TextUtils.equals(prefs.id, updatedinstallationEntry.id)) {
                        Iterator iterator = firebaseInstallationsApi.idListeners.iterator();
                        if (iterator.hasNext()) {
                            AdConfigHelper.requireListener(iterator.next());
                            throw null;
                        }
                    }
                }
                // Status 4 caches the new id on the store, under the store's own monitor, before
                // any result is delivered.
                if (updatedinstallationEntry.status == 4) {
                    String installationId = updatedinstallationEntry.id;
                    synchronized (firebaseInstallationsApi) {
                        firebaseInstallationsApi.cachedId = installationId;
                    }
                }
                // These checks come after the write, so an entry ending in status 5, 2 or 1 is
                // still persisted before its error is reported.
                if (updatedinstallationEntry.status == 5) {
                    firebaseInstallationsApi.notifyError(new DetailedException());
                    return;
                }
                if (updatedinstallationEntry.status == 2 || updatedinstallationEntry.status == 1) {
                    firebaseInstallationsApi.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                }
                // Every other status reaches here and delivers the written entry as the result.
                firebaseInstallationsApi.notifyResult(updatedinstallationEntry);
                return;
            }
            case 1:
                // Lottie closes the stream after parsing when asked to.
                if (this.force) {
                    Utils.closeQuietly((InputStream) this.target);
                }
                return;
            default: {
                // Keyboard path: target must be a View here.
                View view = (View) this.target;
                if (this.force) {
                    // Below API 30 the controller is built from the hosting Activity's window,
                    // found by unwrapping ContextWrapper layers of the view's context. The loop
                    // ends at the first context that is not a wrapper, which leaves the controller
                    // null when no Activity is found.
                    if (Build.VERSION.SDK_INT < 30) {
                        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    insetsController = new WindowInsetsControllerCompat(window, view);
                                }
                                // Stops at the first Activity even when its window is null, which
                                // leaves the controller null.
                                break;
                            }
                        }
                    } else {
                        insetsController = ViewCompat.getWindowInsetsController(view);
                    }
                    // Only a successful controller show returns here; a null controller or force
                    // false falls through to the fallback.
                    if (insetsController != null) {
                        insetsController.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                // The fallback asks the system InputMethodManager for the keyboard with flag 1,
                // the SHOW_IMPLICIT value.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
        }
    }
}
