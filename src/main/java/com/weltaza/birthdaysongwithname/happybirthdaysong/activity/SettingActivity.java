/*
 * Builds the settings screen: a blurred action bar, one row per setting and the installed app
 * version. onCreate looks up the views, then gives the back button and each of the eight setting
 * rows its own SettingClickListener. Each listener gets a distinct index from 0 to 8, and the
 * animated more-apps view gets a MoreAppsClickListener. openUrl hands a URL to whichever app
 * handles ACTION_VIEW, and onResume requests a native ad each time the screen is shown.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import unnamed.AdManager;
import unnamed.MoreAppsClickListener;
import unnamed.SettingClickListener;

public class SettingActivity extends BaseMainActivity {
    public static final int defaultValue = 0;
    public LottieAnimationView moreAppsAnimation;
    public ImageView backImage;
    public RelativeLayout copyrightLayout;
    public RelativeLayout feedbackLayout;
    public RelativeLayout languageLayout;
    public RelativeLayout moreAppsLayout;
    public RelativeLayout privacyLayout;
    public RelativeLayout rateLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout termsLayout;
    public TextView versionText;

    /**
     * Starts an ACTION_VIEW intent for the parsed URI. Any failure, such as no installed app able
     * to open the URI, is caught and dropped, so the user stays on this screen and sees no
     * message.
     */
    public final void openUrl(String url) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song_activity_setting);
        // The blur setup matches the language screen. The action bar blurs the content root behind
        // it and refreshes automatically as that content changes.
        View decorView = getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        BlurView blurView = (BlurView) findViewById(R.id.llActionBar);
        BlurViewFacade blurConfig = blurView.setupWith(rootView);
        blurConfig.setFrameClearDrawable(windowBackground);
        blurConfig.setBlurAlgorithm(new RenderScriptBlur(this));
        blurConfig.setBlurRadius(1.0F);
        blurConfig.setBlurEnabled(true);
        blurConfig.setBlurAutoUpdate(true);
        this.moreAppsAnimation = (LottieAnimationView) findViewById(R.id.laMoreApps);
        TextView pageTitle = (TextView) findViewById(R.id.txtTitle);
        TextView languageText = (TextView) findViewById(R.id.txtLanguage);
        TextView rateText = (TextView) findViewById(R.id.txtRateUs);
        TextView shareText = (TextView) findViewById(R.id.txtShareApp);
        TextView moreAppsText = (TextView) findViewById(R.id.txtMoreApps);
        TextView feedbackText = (TextView) findViewById(R.id.txtFeedback);
        TextView versionTitle = (TextView) findViewById(R.id.txtVersion);
        this.versionText = (TextView) findViewById(R.id.version_code);
        TextView copyrightTitle = (TextView) findViewById(R.id.txtCopyRightPolicy);
        TextView termsTitle = (TextView) findViewById(R.id.txtTermsOfService);
        TextView privacyText = (TextView) findViewById(R.id.txtPrivacyPolicy);
        this.backImage = (ImageView) findViewById(R.id.imgBack);
        ImageView languageIcon = (ImageView) findViewById(R.id.setting_language_icon);
        ImageView shareIcon = (ImageView) findViewById(R.id.setting_share_icon);
        ImageView rateIcon = (ImageView) findViewById(R.id.setting_rate_icon);
        ImageView feedbackIcon = (ImageView) findViewById(R.id.setting_feedback_icon);
        ImageView moreAppsIcon = (ImageView) findViewById(R.id.setting_more_icon);
        ImageView copyrightIcon = (ImageView) findViewById(R.id.setting_copyright_icon);
        ImageView termsIcon = (ImageView) findViewById(R.id.setting_terms_icon);
        ImageView privacyIcon = (ImageView) findViewById(R.id.setting_privacy_icon);
        this.languageLayout = (RelativeLayout) findViewById(R.id.setting_language_rl);
        this.shareLayout = (RelativeLayout) findViewById(R.id.setting_share_rl);
        this.rateLayout = (RelativeLayout) findViewById(R.id.setting_rate_rl);
        this.feedbackLayout = (RelativeLayout) findViewById(R.id.setting_feedback_rl);
        this.moreAppsLayout = (RelativeLayout) findViewById(R.id.setting_more_apps_rl);
        this.copyrightLayout = (RelativeLayout) findViewById(R.id.setting_copyright_rl);
        this.termsLayout = (RelativeLayout) findViewById(R.id.setting_terms_rl);
        this.privacyLayout = (RelativeLayout) findViewById(R.id.setting_privacy_rl);
        ImageView versionIcon = (ImageView) findViewById(R.id.setting_version_icon);
        // This listener takes only the number 14 and no reference to this activity.
        this.moreAppsAnimation.setOnClickListener(new MoreAppsClickListener(14));
        this.backImage.setOnClickListener(new SettingClickListener(this, 0));
        this.languageLayout.setOnClickListener(new SettingClickListener(this, 1));
        this.shareLayout.setOnClickListener(new SettingClickListener(this, 2));
        this.rateLayout.setOnClickListener(new SettingClickListener(this, 3));
        this.feedbackLayout.setOnClickListener(new SettingClickListener(this, 4));
        this.moreAppsLayout.setOnClickListener(new SettingClickListener(this, 5));
        this.copyrightLayout.setOnClickListener(new SettingClickListener(this, 6));
        this.termsLayout.setOnClickListener(new SettingClickListener(this, 7));
        this.privacyLayout.setOnClickListener(new SettingClickListener(this, 8));
        try {
            // Flag 0 asks for no extra package details. versionName is the human-readable version
            // string from the manifest.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            this.versionText.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from any page opened by the rows above
        // requests the ad again.
        AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.flAdPlaceHolder), "No");
    }
}
