/*
 * Loads and shows Google Mobile Ads banner, interstitial and native ads through one shared
 * instance created on first use. Banner and interstitial loads, and native display, go ahead only
 * when AdConfigHelper reports the matching setting as "Google". Ad unit IDs come from
 * RemoteConfig. Native ads are preloaded into two static slots: showNativeAd renders whichever
 * slot is filled, clears both, and starts the other preload, or loads straight into the container
 * when both are empty. An interstitial is attempted only on calls where a MyApplication counter
 * matches a second MyApplication value; other calls run the caller's callback at once.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class AdManager {
    public static AdManager instance;

    /**
     * Two static native ad slots that showNativeAd reads and clears; each preload method nulls one
     * of them before it starts its load, and being static they outlive any single activity.
     */
    public static NativeAd pendingNativeAd;
    public static NativeAd nextNativeAd;
    /**
     * Starts null; showInterstitial shows this ad when it is non-null and otherwise requests a new
     * load.
     */
    public InterstitialAd interstitialAd;
    public AdEventCallback adLoadCallback;
    public RewardedInterstitialAd rewardedAd;
    public boolean bannerLoaded;
    public AdView bannerView;
    /**
     * Creates the instance on the first call only, and later calls return that same object, so
     * banner and interstitial state carries across activities.
     */
    public static final AdManager getInstance(){
        if(instance == null){
            AdManager manager = new AdManager();
            manager.interstitialAd = null;
            manager.bannerLoaded = false;
            instance = manager;
        }
        return instance;
    }
    public final void loadBanner(Activity activity, LinearLayout linearLayout) {
        if (AdConfigHelper.isValue("bannerAds", "Google")){
            // Only the first qualifying call builds the AdView and requests an ad; later calls
            // skip straight to replacing the listener.
            if (!bannerLoaded) {
                bannerLoaded = true;
                bannerView = new AdView(activity);
                bannerView.setAdUnitId(RemoteConfig.getInstance().getString("Google_Banner_Id"));
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Converts the display width from pixels to dp for the adaptive size, e.g. 1080 px
                // at density 2.625 gives 411.43, cast to 411 dp.
                AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
                bannerView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                AdRequest request = new AdRequest.Builder().build();
                bannerView.loadAd(request);
            }
            // Runs on every call, so the listener always targets the latest layout and activity,
            // even for a banner that has already loaded.
            bannerView.setAdListener(new BannerAdListener(this, linearLayout, activity));
        }
    }
    public final void loadNativeAd(Activity activity, FrameLayout frameLayout, String nativeStyle) {
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        // One-off loader for the advanced native unit with muted video; unlike the preload
        // loaders, it is not kept in a field.
        new AdLoader.Builder(activity, RemoteConfig.getInstance().getString("Google_Native_Id_Advanced")).forNativeAd(new NativeAdLoadedHandler(frameLayout, nativeStyle, activity, 0)).withAdListener(new NativeAdListener(this, activity, frameLayout, nativeStyle)).withNativeAdOptions(adOptions).build().loadAd(new AdRequest.Builder().build());
    }
    public static AdLoader pendingNativeLoader;

    public final void preloadPrimaryNativeAd(final Activity activity) {
        // Clearing this slot is what leaves both slots empty after showNativeAd has displayed
        // nextNativeAd.
        nextNativeAd = null;
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        // Index 0 for both the handler and the listener separates this load from
        // preloadSecondaryNativeAd's index 1; both loads use the same Google_Native_Id unit.
        pendingNativeLoader = new AdLoader.Builder(activity, RemoteConfig.getInstance().getString("Google_Native_Id")).forNativeAd(new PreloadedNativeAdHandler(0)).withAdListener(new PreloadAdListener(this, activity, 0)).withNativeAdOptions(adOptions).build();
        pendingNativeLoader.loadAd(new AdRequest.Builder().build());
    }
    public static AdLoader nextNativeLoader;

    public final void preloadSecondaryNativeAd(final Activity activity) {
        // Clearing this slot empties the one showNativeAd has just displayed.
        pendingNativeAd = null;
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        nextNativeLoader = new AdLoader.Builder(activity, RemoteConfig.getInstance().getString("Google_Native_Id")).forNativeAd(new PreloadedNativeAdHandler(1)).withAdListener(new PreloadAdListener(this, activity, 1)).withNativeAdOptions(adOptions).build();
        nextNativeLoader.loadAd(new AdRequest.Builder().build());
    }
    public final void loadInterstitial(Activity activity) {
        if (AdConfigHelper.isValue("interstitialAds", "Google")){
            AdRequest request = new AdRequest.Builder().build();
            // The load is asynchronous and InterstitialLoadCallback receives the result, so
            // interstitialAd is unchanged when this call returns.
            InterstitialAd.load(activity, RemoteConfig.getInstance().getString("Google_Interstitial_Id"), request, new InterstitialLoadCallback(this, activity));
        }
    }
    public AdShowCallback listener;
    /** The loading dialog of the rewarded-ad flow (DialogClickListener). */
    public Dialog progressDialog;

    public final void showInterstitial(Activity activity, AdShowCallback adShowCallback) {
        this.listener = adShowCallback;
        // While the counter differs from retryDelay, it is advanced and no ad is shown. E.g.
        // counter 1 and retryDelay 3 give two immediate callbacks (1→2, 2→3), and the third call
        // reaches the ad.
        if (MyApplication.maxRetries != MyApplication.retryDelay) {
            MyApplication.maxRetries++;
            adShowCallback.run();
            // Cleared after running, so a later call cannot reuse this callback.
            this.listener = null;
            return;
        }else{
            InterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                // Resets the counter so the skip cycle starts over; the listener is left set while
                // the ad is on screen.
                MyApplication.maxRetries = 1;
                ad.show(activity);
                return;
            } else {
                // With nothing loaded, a new load starts and the caller continues right away
                // through the callback.
                loadInterstitial(activity);
                AdShowCallback callback = this.listener;
                // listener was just set from adShowCallback, so this returns early only when the
                // caller passed null.
                if (callback == null) {
                    return;
                } else {
                    callback.run();
                }
            }
            this.listener = null;
        }
    }
    /** Same as {@link #showInterstitial(Activity, AdShowCallback)}; the context is the activity. */
    public final void showAd(Context context, AdShowCallback adShowCallback) {
        // context must be an Activity, or the cast throws ClassCastException.
        showInterstitial((Activity) context, adShowCallback);
    }
    public final void showNativeAd(Activity activity, FrameLayout frameLayout, String nativeStyle) {
        if (AdConfigHelper.isValue("nativeAds", "Google")){
            // When both slots are filled, pendingNativeAd is shown first.
            if (pendingNativeAd != null || nextNativeAd != null) {
                NativeAdView nativeAdView;
                if (pendingNativeAd != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                    // Old views are removed so the container holds only one ad view.
                    frameLayout.removeAllViews();
                    // The style match ignores case: "Yes" picks the full layout, "No" the small
                    // one and "Fix" the fixed one.
                    if (nativeStyle.equalsIgnoreCase("Yes")) {
                        View view = activity.getLayoutInflater().inflate(R.layout.google_native, null);
                        nativeAdView = (NativeAdView) view;
                    } else if (nativeStyle.equalsIgnoreCase("No")) {
                        View view = activity.getLayoutInflater().inflate(R.layout.google_native_small, null);
                        nativeAdView = (NativeAdView) view;
                    } else if (nativeStyle.equalsIgnoreCase("Fix")) {
                        View view = activity.getLayoutInflater().inflate(R.layout.google_native_fix, null);
                        nativeAdView = (NativeAdView) view;
                    } else {
                        nativeAdView = null;
                    }
                    getInstance().populateNativeAd(activity, pendingNativeAd, nativeAdView);
                    frameLayout.addView(nativeAdView);
                    // Both slots end up null, because preloadSecondaryNativeAd also clears
                    // pendingNativeAd, so each cached ad is displayed once before a new preload
                    // replaces it.
                    nextNativeAd = null;
                    preloadSecondaryNativeAd(activity);
                } else if (nextNativeAd != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                    frameLayout.removeAllViews();
                    if (nativeStyle.equalsIgnoreCase("Yes")) {
                        View view = activity.getLayoutInflater().inflate(R.layout.google_native, null);
                        nativeAdView = (NativeAdView) view;
                    } else if (nativeStyle.equalsIgnoreCase("No")) {
                        View view = activity.getLayoutInflater().inflate(R.layout.google_native_small, null);
                        nativeAdView = (NativeAdView) view;
                    } else if (nativeStyle.equalsIgnoreCase("Fix")) {
                        View view = activity.getLayoutInflater().inflate(R.layout.google_native_fix, null);
                        nativeAdView = (NativeAdView) view;
                    } else {
                        nativeAdView = null;
                    }
                    getInstance().populateNativeAd(activity, nextNativeAd, nativeAdView);
                    frameLayout.addView(nativeAdView);
                    pendingNativeAd = null;
                    // Mirror of the branch above: preloadPrimaryNativeAd clears nextNativeAd
                    // before loading.
                    preloadPrimaryNativeAd(activity);
                } else {
                    loadNativeAd(activity, frameLayout, nativeStyle);
                }
            } else {
                // No cached ad, so one is requested directly for this container.
                loadNativeAd(activity, frameLayout, nativeStyle);
            }
        }
    }
    /**
     * The inflated layout must contain every id looked up here, since each findViewById result is
     * used without a null check.
     */
    public static void populateNativeAd(Activity activity, NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        mediaView.setOnHierarchyChangeListener(new MediaHierarchyListener());
        mediaView.setMediaContent(nativeAd.getMediaContent());
        AppCompatButton appCompatButton = (AppCompatButton) nativeAdView.findViewById(R.id.ad_call_to_action);
        appCompatButton.setText(nativeAd.getCallToAction());
        // Button tint comes from "nativeAdsColor": "Yes" read through RemoteConfig gives color_1,
        // "No" checked through AdConfigHelper gives color_8, and anything else gives color_2.
        if (RemoteConfig.getInstance().getString("nativeAdsColor").equalsIgnoreCase("Yes")) {
            appCompatButton.getBackground().setColorFilter(activity.getColor(R.color.color_1), PorterDuff.Mode.SRC_ATOP);
        } else if (AdConfigHelper.isValue("nativeAdsColor", "No")) {
            appCompatButton.getBackground().setColorFilter(activity.getColor(R.color.color_8), PorterDuff.Mode.SRC_ATOP);
        } else {
            appCompatButton.getBackground().setColorFilter(activity.getColor(R.color.color_2), PorterDuff.Mode.SRC_ATOP);
        }
        nativeAdView.setCallToActionView(appCompatButton);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        // A missing body is made INVISIBLE, which keeps its space, while the other missing assets
        // are made GONE.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        TextView textView = (TextView) nativeAdView.findViewById(R.id.ad_headline);
        textView.setText(nativeAd.getHeadline());
        nativeAdView.setHeadlineView(textView);
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Media content is set a second time, now through the registered media view.
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);
        // Video lifecycle callbacks are attached only when the media actually carries video.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            VideoController videoController = nativeAd.getMediaContent().getVideoController();
            videoController.setVideoLifecycleCallbacks(new VideoCallbacks());
        }
    }

}
