/*
 * Turns a loaded native ad into a view on screen. It picks a layout from nativeStyle, inflates it
 * as a NativeAdView, and lets AdManager.populateNativeAd bind the ad's assets into it. It then
 * replaces whatever the frame held and makes the frame visible.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A native ad loaded straight for one screen (AdManager.loadNativeAd): shows it in the screen's
 * ad frame, in the layout that nativeStyle names ("Yes" full, "No" small, "Fix" fixed).
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final FrameLayout frameLayout;
    public final String nativeStyle;
    public final Activity activity;
    public final int kind;

    public NativeAdLoadedHandler(FrameLayout frameLayout, String nativeStyle, Activity activity, int kind) {
        this.frameLayout = frameLayout;
        this.nativeStyle = nativeStyle;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        int layout;
        // Matching ignores case, so "yes" or "FIX" also count; any other value, "No" included,
        // gets the small layout.
        if (nativeStyle.equalsIgnoreCase("Yes")) {
            layout = R.layout.google_native;
        } else if (nativeStyle.equalsIgnoreCase("Fix")) {
            layout = R.layout.google_native_fix;
        } else {
            layout = R.layout.google_native_small;
        }
        // Inflated with a null parent, so the root's layout attributes are not applied; addView
        // below gives it the frame's default params.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(layout, null);
        AdManager.populateNativeAd(activity, nativeAd, nativeAdView);
        // Clearing first keeps only one ad in the frame if this runs again for the same frame.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
        frameLayout.setVisibility(View.VISIBLE);
    }
}
