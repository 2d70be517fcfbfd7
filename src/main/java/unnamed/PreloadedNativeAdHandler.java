package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a preloaded native ad for a later AdManager.showNativeAd call. Slot 0 is
 * AdManager.pendingNativeAd (preloadPrimaryNativeAd), slot 1 is AdManager.nextNativeAd
 * (preloadSecondaryNativeAd).
 */
public final class PreloadedNativeAdHandler implements NativeAd.OnNativeAdLoadedListener {
    public final int slot;

    public PreloadedNativeAdHandler(int slot) {
        this.slot = slot;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (slot == 0) {
            AdManager.pendingNativeAd = nativeAd;
        } else {
            AdManager.nextNativeAd = nativeAd;
        }
    }
}
