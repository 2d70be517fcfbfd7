// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** No ad network to start: every load reports a failure. */
    public static void initialize(Context context) {
    }

    /** Test-device settings have no effect on a stand-in that never serves ads. */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
