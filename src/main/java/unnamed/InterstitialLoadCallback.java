package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps a loaded interstitial in AdManager for the next showInterstitial call. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager manager;
    public final Activity activity;

    public InterstitialLoadCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        manager.interstitialAd = ad;
        manager.adLoadCallback = new AdEventCallback(manager, activity);
        ad.setFullScreenContentCallback(manager.adLoadCallback);
    }

    /** No ad to show: showInterstitial goes straight on with the caller's next step. */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.interstitialAd = null;
    }
}
