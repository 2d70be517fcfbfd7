// Stand-in for com.facebook.ads.AudienceNetworkAds (Meta Audience Network SDK, not rebuilt here).
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Nothing to start: the stand-in serves no ads. */
    public static void initialize(Context context) {
    }
}
