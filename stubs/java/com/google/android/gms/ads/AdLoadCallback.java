// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads SDK): the base of the
// full-screen ads' load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    /** Never called by the stand-in: no ad ever loads. */
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
