package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * The rewarded ad of the "watch an ad to unlock" dialog (DialogClickListener). While it loads,
 * AdManager.progressDialog is showing. A loaded ad is shown, and the reward (ClickDispatcher's
 * onUserEarnedReward) runs the dialog's next step. A failed load closes the progress dialog and
 * runs the next step at once.
 */
public final class RewardedInterstitialLoadHandler extends RewardedInterstitialAdLoadCallback {
    public final AdManager manager;
    public final Activity activity;

    public RewardedInterstitialLoadHandler(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        manager.rewardedAd = ad;
        dismissProgress();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                manager.rewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                manager.rewardedAd = null;
                runNext();
            }
        });
        // ClickDispatcher's onUserEarnedReward reads this handler (its target) and ignores the kind.
        ad.show(activity, new ClickDispatcher(this, 0));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.rewardedAd = null;
        dismissProgress();
        runNext();
    }

    private void dismissProgress() {
        if (manager.progressDialog != null && manager.progressDialog.isShowing()) {
            manager.progressDialog.dismiss();
        }
    }

    private void runNext() {
        AdShowCallback next = manager.listener;
        manager.listener = null;
        if (next != null) {
            next.run();
        }
    }
}
