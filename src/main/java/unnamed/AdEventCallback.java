package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Events of a shown interstitial. When it is closed, or cannot be shown, the ad is used up: a new
 * one is loaded for later and the caller's next step (AdManager.listener) runs once.
 */
public final class AdEventCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final Activity activity;

    public AdEventCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        goOn();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        goOn();
    }

    private void goOn() {
        manager.interstitialAd = null;
        manager.loadInterstitial(activity);
        AdShowCallback next = manager.listener;
        manager.listener = null;
        if (next != null) {
            next.run();
        }
    }
}
