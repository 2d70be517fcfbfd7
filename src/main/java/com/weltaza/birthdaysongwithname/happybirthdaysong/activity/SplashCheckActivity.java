/*
 * Entry gate that must run before the app's other screens. onCreate checks the network, registers
 * ad test devices, and asks the consent SDK for an update, passing handlers built on a shared
 * SplashCheckCallbacks. Ads start at once if stored consent already allows it. initializeAds
 * starts the ad SDKs and sends a GET request for remote settings, and adsStarted ensures it does
 * its work only once. openNextScreen reads the remote values and moves to the next screen,
 * finishing this one.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfigHelper;
import unnamed.ApiRequest;
import unnamed.AppOpenAdManager;
import unnamed.BackClickListener;
import unnamed.ClickDispatcher;
import unnamed.MultiTaskHandler;
import unnamed.PrefsHelper;
import unnamed.RemoteConfig;
import unnamed.SplashCheckCallbacks;
import unnamed.TimeoutPolicy;
import unnamed.ToastUtil;

@SuppressLint("CustomSplashScreen")
public class SplashCheckActivity extends BaseMainActivity {
    public InterstitialAd interstitialAd = null;
    public TextView privacyPolicyText;
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    public static final int ZERO_VALUE = 0;
    public PrefsHelper consentHelper;

    /**
     * Clears the flag that onCreate set, and may show an app-open ad first. It then routes as
     * follows: countrySelect "Yes" opens StartIntroActivity when AppDone is "Yes" and
     * IntroOneActivity otherwise, "No" opens StartIntroActivity, and "None" opens SplashActivity.
     * For any other value the activity stays open. Every route that opens a screen also finishes
     * this activity, so pressing back does not return to it.
     */
    public final void openNextScreen() {
        MyApplication.enabled = false;
        AppOpenAdManager appOpenAdManager = MyApplication.getInstance().appOpenManager;
        if (RemoteConfig.getInstance().getValue("appOpen").equalsIgnoreCase("Google")) {
            // The ad is shown only when the "appOpen" value is "Google", no app-open ad is already
            // on screen, and one is loaded.
            if (!AppOpenAdManager.isShowingAd && appOpenAdManager.isAdAvailable()) {
                appOpenAdManager.showAd();
            }
        }
        if (AdConfigHelper.hasValue("countrySelect", "Yes")) {
            if (AdConfigHelper.hasValue("AppDone", "Yes")) {
                Intent intent = new Intent(getApplicationContext(), StartIntroActivity.class);
                startActivity(intent);
                finish();
                return;
            } else {
                Intent intent = new Intent(getApplicationContext(), IntroOneActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }
        if (AdConfigHelper.hasValue("countrySelect", "No")) {
            Intent intent = new Intent(getApplicationContext(), StartIntroActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (AdConfigHelper.hasValue("countrySelect", "None")) {
                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    public final void initializeAds() {
        // getAndSet is atomic, so the first caller flips the flag from false to true and carries
        // on, while every later caller, even from another thread, returns at once.
        if (adsStarted.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("f17a2277-8f1c-4b01-b9d5-12d579cfc5c4");
        MyApplication.getInstance();
        // The request URL is the decoded base address followed by the decoded key. Without a
        // connection no request is sent, and a toast is shown instead.
        if (MyApplication.isNetworkConnected(SplashCheckActivity.this)) {
            String str = new String(Base64.decode(MyApplication.getMainApi(), Base64.DEFAULT), StandardCharsets.UTF_8);
            Charset charset = StandardCharsets.UTF_8;
            String url = str + new String(Base64.decode(MyApplication.getKey1(), Base64.DEFAULT), charset);
            SplashCheckCallbacks responseListener = new SplashCheckCallbacks(this);
            SplashCheckCallbacks errorListener = new SplashCheckCallbacks(this);
            // Separate SplashCheckCallbacks instances handle the response and the error.
            ApiRequest request = new ApiRequest(Request.Method.GET, url, responseListener, errorListener, 2);
            // A 20000 ms timeout gives the request 20 seconds before it fails.
            TimeoutPolicy retryPolicy = new TimeoutPolicy(20000);
            request.setRetryPolicy(retryPolicy);
            MyApplication.getInstance().addToRequestQueue(request);
        } else {
            Toast.makeText(SplashCheckActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.song_activity_splash_app_open);
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);
        MyApplication.enabled = true;
        privacyPolicyText = findViewById(R.id.txtPrivacyPolicy);
        preferences = new PrefsHelper(this, 27);
        MyApplication.getInstance();
        // When offline, the method returns after the toast, so consent, ads and navigation never
        // start from this screen.
        if (!MyApplication.isNetworkConnected(SplashCheckActivity.this)) {
            ToastUtil.makeText(SplashCheckActivity.this, getString(R.string.no_internet_connection)).show();
            return;
        }
        List<String> testDeviceIds = Arrays.asList("C897CF146C756ADBA201E4C3A7980B53",
                "83D1DC87AB78300B72B309EC8A72BC30",
                "9EB1C89D5458256B2C93F844BAAC93F5",
                "8DBA1F0E279D60F21997DE1F158744E3",
                "TEST_DEVICE_ID_PLACEHOLDER");
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
        MobileAds.setRequestConfiguration(configuration);
        consentHelper = new PrefsHelper(this);
        SplashCheckCallbacks consentListener = new SplashCheckCallbacks(this);
        ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(this);
        debugSettingsBuilder.addTestDeviceHashedId("8DBA1F0E279D60F21997DE1F158744E3");
        ConsentDebugSettings debugSettings = debugSettingsBuilder.build();
        // The consent request is not tagged as coming from a user under the age of consent, and
        // the debug settings apply only to the hashed test device.
        ConsentRequestParameters.Builder consentRequest = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false);
        consentRequest.setConsentDebugSettings(debugSettings);
        ConsentRequestParameters params = consentRequest.build();
        MultiTaskHandler successListener = new MultiTaskHandler(2, consentHelper, consentListener);
        ClickDispatcher failureListener = new ClickDispatcher(consentListener, 11);
        ((ConsentInformation) consentHelper.consentInfo).requestConsentInfoUpdate(this, params, successListener, failureListener);
        privacyPolicyText.setOnClickListener(new BackClickListener(this, 22));
        // Consent stored from an earlier session can allow ads before the update returns. Any
        // later call to initializeAds then does nothing, because of adsStarted.
        if (((ConsentInformation) consentHelper.consentInfo).canRequestAds()) {
            initializeAds();
        }
    }
}
