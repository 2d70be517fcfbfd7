// Stand-in for com.facebook.ads.AdSettings (Meta Audience Network SDK).
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    /** Test devices do not matter to a stand-in that serves no ads. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
