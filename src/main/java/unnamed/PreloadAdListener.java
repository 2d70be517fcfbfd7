package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load events of a preloaded native ad (slot 0 or 1, see PreloadedNativeAdHandler). A failed
 * preload leaves its slot empty, so showNativeAd loads an ad straight into the screen instead.
 */
public final class PreloadAdListener extends AdListener {
    public final AdManager manager;
    public final Activity activity;
    public final int slot;

    public PreloadAdListener(AdManager manager, Activity activity, int slot) {
        this.manager = manager;
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (slot == 0) {
            AdManager.pendingNativeAd = null;
        } else {
            AdManager.nextNativeAd = null;
        }
    }
}
