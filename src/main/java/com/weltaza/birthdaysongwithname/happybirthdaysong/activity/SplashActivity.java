/*
 * Main menu shown after the splash flow. onCreate asks for the media permissions that fit the
 * Android version and wires the settings, start, rate and share controls to SplashClickListener
 * with indices 0 to 3. It then sets up a blurred action bar over the content view and, when remote
 * config allows it, an auto-cycling image slider. Last, it starts an app update check whose type
 * depends on the remote "appUpDate" value. onResume requests a native ad into the placeholder
 * every time the screen returns.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityBackHandler;
import unnamed.AdConfigHelper;
import unnamed.AdManager;
import unnamed.AppUpdateManager;
import unnamed.CallbackRouter;
import unnamed.FailureListener;
import unnamed.MoreAppsClickListener;
import unnamed.RemoteConfig;
import unnamed.ServiceFactory;
import unnamed.SliderClickListener;
import unnamed.SliderImageAdapter;
import unnamed.SplashClickListener;
import unnamed.ValueHolder;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseMainActivity {
    public ImageView settingsImage;
    public SliderView imageSlider;
    public CardView sliderCard;
    public LottieAnimationView moreAppsAnimation;
    public LinearLayout startLayout, rateUsLayout, shareLayout;
    public String[] permissions;
    /**
     * This request code is passed to requestPermissions and checked again in
     * onRequestPermissionsResult to pick out this activity's own request.
     */
    public final int permissionRequestCode = 101;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.song_activity_splash);
        // A VmPolicy built with no detections replaces any VM policy set earlier, so no VM-level
        // StrictMode checks stay active from here on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // SDK_INT above 32 means API 33 or later, where the granular READ_MEDIA_* permissions
        // replace the broad storage permissions.
        if (Build.VERSION.SDK_INT > 32) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        if (permissions != null) {
            // One missing permission is enough to request the whole array in a single call, and
            // break stops a second request from being made in the same pass.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
                    break;
                }
            }
        }
        TextView titleText = findViewById(R.id.txtTitle);
        TextView startText = findViewById(R.id.txtStart);
        TextView rateUsText = findViewById(R.id.txtRateUs);
        TextView shareText = findViewById(R.id.txtShare);
        settingsImage = findViewById(R.id.imgSetting);
        startLayout = findViewById(R.id.llStart);
        rateUsLayout = findViewById(R.id.llRateUs);
        shareLayout = findViewById(R.id.llShare);
        moreAppsAnimation = findViewById(R.id.laMoreApps);
        // One listener class serves all four controls; the integer passed with this activity tells
        // the controls apart.
        settingsImage.setOnClickListener(new SplashClickListener(this, ZERO_VALUE));
        startLayout.setOnClickListener(new SplashClickListener(this, 1));
        rateUsLayout.setOnClickListener(new SplashClickListener(this, 2));
        shareLayout.setOnClickListener(new SplashClickListener(this, 3));
        moreAppsAnimation.setOnClickListener(new MoreAppsClickListener(20));
        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        BlurView blurView = findViewById(R.id.llActionBar);
        // The blur samples the root content view. The window background is used as the clear
        // drawable so transparent areas are filled before blurring, and auto-update redraws the
        // blur as the content behind it changes.
        BlurViewFacade blurController = blurView.setupWith(rootView);
        blurController.setFrameClearDrawable(windowBackground);
        blurController.setBlurAlgorithm(new RenderScriptBlur(this));
        blurController.setBlurRadius(1.0F);
        blurController.setBlurAutoUpdate(true);
        blurController.setHasFixedTransformationMatrix(true);
        imageSlider = findViewById(R.id.imageSlider);
        sliderCard = findViewById(R.id.cardSlider);
        // The slider card is shown only when the config value for "Slider" matches "Yes"; for any
        // other value the card is hidden.
        if (AdConfigHelper.hasValue("Slider", "Yes")) {
            sliderCard.setVisibility(View.VISIBLE);
            SliderImageAdapter adapter = new SliderImageAdapter();
            // The base URL comes from the app's stored encoded value with a "/" appended, so the
            // adapter can add image paths to it.
            adapter.baseUrl = new String(Base64.decode(MyApplication.getMainApi(), Base64.DEFAULT), StandardCharsets.UTF_8) + "/";
            adapter.context = this;
            // Both lists are split on commas with no trimming, so a space after a comma stays part
            // of the next entry.
            List imageList = Arrays.asList(RemoteConfig.getInstance().getValue("AppImage").split(","));
            adapter.imageUrls = imageList;
            List urlList = Arrays.asList(RemoteConfig.getInstance().getValue("AppURL").split(","));
            adapter.appUrls = urlList;
            imageSlider.setSliderAdapter(adapter);
            imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            imageSlider.setIndicatorSelectedColor(Color.WHITE);
            imageSlider.setIndicatorUnselectedColor(Color.GRAY);
            // With a 4-second interval and back-and-forth direction, the slider runs to the last
            // image and then cycles back toward the first.
            imageSlider.setScrollTimeInSec(4);
            imageSlider.startAutoCycle();
        } else {
            sliderCard.setVisibility(View.GONE);
        }

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 6));

        // A "Yes" value gives updateType 1 with a ValueHolder-based success route, and a "No"
        // value gives type 0 with a ServiceFactory-based one. For any other value no update check
        // runs.
        if (RemoteConfig.getInstance().getValue("appUpDate").equalsIgnoreCase("Yes")) {
            // The AppUpdateManager instance is created lazily on first use and then shared; both
            // listeners are set on it before startUpdate is called.
            if (AppUpdateManager.instance == null) {
                AppUpdateManager.instance = new AppUpdateManager(this);
            }
            AppUpdateManager updateManager = AppUpdateManager.instance;
            updateManager.updateType = 1;
            ValueHolder holder = new ValueHolder(13);
            CallbackRouter listener = new CallbackRouter(holder, 27);
            updateManager.appUpdateTask.addOnSuccessListener(listener);
            FailureListener failListener = new FailureListener(13);
            updateManager.failureListener = failListener;
            updateManager.startUpdate();
        } else if (AdConfigHelper.hasValue("appUpDate", "No")) {
            if (AppUpdateManager.instance == null) {
                AppUpdateManager.instance = new AppUpdateManager(this);
            }
            AppUpdateManager updateManager = AppUpdateManager.instance;
            updateManager.updateType = 0;
            ServiceFactory factory = new ServiceFactory(14);
            CallbackRouter listener = new CallbackRouter(factory, 27);
            updateManager.appUpdateTask.addOnSuccessListener(listener);
            FailureListener failListener = new FailureListener(13);
            updateManager.failureListener = failListener;
            updateManager.startUpdate();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for this activity's own request code are looked at. grantResults can be
        // empty when the request is interrupted, hence the length check.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0) {
                int result = grantResults[0];
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The native ad is requested on every resume, not only once in onCreate, so it is reloaded
        // each time the user comes back.
        AdManager.getInstance().showNativeAd(this,
                (FrameLayout) findViewById(R.id.flAdPlaceHolder), "No");
    }
}
