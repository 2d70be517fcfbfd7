package unnamed;

import android.app.Application;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.AppOpenManager_LifecycleAdapter;

/**
 * Stands in for the app-open ads (Google Mobile Ads app-open format): no ad is ever loaded or
 * shown, so the splash check always goes straight on to the next screen.
 */
public final class AppOpenAdManager {
    /** True while an app-open ad covers the screen; never, here. */
    public static boolean isShowingAd = false;

    public final Application application;

    public AppOpenAdManager(Application application) {
        this.application = application;
        // The generated adapter forwards the process's ON_START to onStart().
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                (LifecycleEventObserver) (source, event) -> adapter.callMethods(source, event, false, null));
    }

    public boolean isAdAvailable() {
        return false;
    }

    /** Nothing to show. */
    public void showAd() {
    }

    /** Called when the app comes to the foreground; nothing to show. */
    public void onStart() {
    }
}
