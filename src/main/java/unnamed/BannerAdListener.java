package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Puts the shared banner into the current screen's banner layout once it has loaded. */
public final class BannerAdListener extends AdListener {
    public final AdManager manager;
    public final LinearLayout layout;
    public final Activity activity;

    public BannerAdListener(AdManager manager, LinearLayout layout, Activity activity) {
        this.manager = manager;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AdView banner = manager.bannerView;
        // The same AdView moves from screen to screen, so it leaves its old layout first.
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        layout.removeAllViews();
        layout.addView(banner);
    }

    /** The next loadBanner call creates and loads a new banner. */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.bannerLoaded = false;
    }
}
