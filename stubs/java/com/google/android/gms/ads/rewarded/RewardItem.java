// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK). No reward is
// ever granted, so it has no members.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
