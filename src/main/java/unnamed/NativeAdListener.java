package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Load events of a native ad loaded straight for one screen: on failure the ad frame is hidden. */
public final class NativeAdListener extends AdListener {
    public final AdManager manager;
    public final Activity activity;
    public final FrameLayout frameLayout;
    public final String nativeStyle;

    public NativeAdListener(AdManager manager, Activity activity, FrameLayout frameLayout, String nativeStyle) {
        this.manager = manager;
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.nativeStyle = nativeStyle;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        frameLayout.removeAllViews();
        frameLayout.setVisibility(View.GONE);
    }
}
