/*
 * Callbacks for the splash check screen that handle consent, the remote config request and the
 * choice of the next screen. When the config request succeeds, onResponse parses the body as one
 * JSON object and stores each value in preferences through RemoteConfig.preferences(). The two
 * interstitial counts are also copied into MyApplication static fields. A successful parse, a
 * parse failure and a network error all post the same TaskRunner(activity, 20) on the UI thread,
 * so startup goes on in every case. onConsentUpdated starts ads only when consent allows it, and
 * navigateNext picks the next activity from the stored countrySelect and AppDone values.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroOneActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashCheckActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.StartIntroActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import org.json.JSONObject;

public final class SplashCheckCallbacks implements Response.ErrorListener, Response.Listener<String> {

    public final SplashCheckActivity activity;

    public SplashCheckCallbacks(SplashCheckActivity activity) {
        this.activity = activity;
    }

    /**
     * The error argument does not change the flow; what happens next depends only on the consent
     * info as it stands after the update.
     */
    public void onConsentUpdated(FormError consentResult) {
        SplashCheckActivity splashCheckActivity = this.activity;
        int ZERO_VALUE = SplashCheckActivity.ZERO_VALUE;
        if (consentResult != null) {
            splashCheckActivity.getClass();
        }
        if (((ConsentInformation) splashCheckActivity.consentHelper.consentInfo).canRequestAds()) {
            splashCheckActivity.initializeAds();
        }
        // This check is separate from the one above, so the privacy link can appear whether or not
        // ads were initialized.
        if (((ConsentInformation) splashCheckActivity.consentHelper.consentInfo).getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            splashCheckActivity.privacyPolicyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears MyApplication.enabled before choosing where to go next.
     */
    public void navigateNext() {
        int ZERO_VALUE = SplashCheckActivity.ZERO_VALUE;
        SplashCheckActivity splashCheckActivity = this.activity;
        splashCheckActivity.getClass();
        MyApplication.enabled = false;
        // "Yes" leads to StartIntroActivity when AppDone is "Yes", and to IntroOneActivity
        // otherwise. "No" leads to StartIntroActivity and "None" to SplashActivity. Any other
        // value starts nothing and leaves this activity open.
        if (AdConfigHelper.hasValue("countrySelect", "Yes")) {
            Intent intent;
            if (AdConfigHelper.hasValue("AppDone", "Yes")) {
                intent = new Intent(splashCheckActivity.getApplicationContext(), StartIntroActivity.class);
            } else {
                intent = new Intent(splashCheckActivity.getApplicationContext(), IntroOneActivity.class);
            }
            splashCheckActivity.startActivity(intent);
            // Finishing after the start takes the splash check off the back stack, so Back does
            // not return to it.
            splashCheckActivity.finish();
        } else if (AdConfigHelper.hasValue("countrySelect", "No")) {
            splashCheckActivity.startActivity(new Intent(splashCheckActivity.getApplicationContext(), StartIntroActivity.class));
            splashCheckActivity.finish();
        } else if (AdConfigHelper.hasValue("countrySelect", "None")) {
            splashCheckActivity.startActivity(new Intent(splashCheckActivity.getApplicationContext(), SplashActivity.class));
            splashCheckActivity.finish();
        }
    }

    /**
     * The error's details are not inspected.
     */
    @Override
    public void onErrorResponse(VolleyError formError) {
        int ZERO_VALUE = SplashCheckActivity.ZERO_VALUE;
        Activity activity = this.activity;
        activity.getClass();
        // A failed config request posts the same task as a finished config load, so startup
        // continues either way.
        activity.runOnUiThread(new TaskRunner(activity, 20));
    }

    /**
     * Expects the body to be a single JSON object that holds every key read below. String keys
     * must be present, and the two counts must be readable as ints.
     */
    @Override
    public void onResponse(String response) {

        int ZERO_VALUE = SplashCheckActivity.ZERO_VALUE;

        Activity activity = this.activity;
        activity.getClass();
        try {
            // A missing key or a value of the wrong type throws from getString or getInt. When
            // that happens, the keys after it are not stored, and control jumps to the catch block
            // below.
            JSONObject jsonObject = new JSONObject(response);

            RemoteConfig.preferences().putString("Google_App_Open_Id", jsonObject.getString("Google_App_Open_Id"));

            RemoteConfig.preferences().putString("Google_Interstitial_Id", jsonObject.getString("Google_Interstitial_Id"));

            RemoteConfig.preferences().putString("Google_Banner_Id", jsonObject.getString("Google_Banner_Id"));

            RemoteConfig.preferences().putString("Google_Rewarded_Id", jsonObject.getString("Google_Rewarded_Id"));

            RemoteConfig.preferences().putString("Google_Native_Id", jsonObject.getString("Google_Native_Id"));

            RemoteConfig.preferences().putString("Google_Native_Id_Advanced", jsonObject.getString("Google_Native_Id_Advanced"));

            RemoteConfig.preferences().putString("Facebook_Interstitial_Id", jsonObject.getString("Facebook_Interstitial_Id"));

            RemoteConfig.preferences().putString("Facebook_Banner_Id", jsonObject.getString("Facebook_Banner_Id"));

            RemoteConfig.preferences().putString("Facebook_Native_Id", jsonObject.getString("Facebook_Native_Id"));

            RemoteConfig.preferences().putString("splashAds", jsonObject.getString("splashAds"));

            RemoteConfig.preferences().putString("bannerAds", jsonObject.getString("bannerAds"));

            RemoteConfig.preferences().putString("interstitialAds", jsonObject.getString("interstitialAds"));

            RemoteConfig.preferences().putString("nativeAds", jsonObject.getString("nativeAds"));

            RemoteConfig.preferences().putString("rewardedAds", jsonObject.getString("rewardedAds"));

            RemoteConfig.preferences().putString("appOpen", jsonObject.getString("appOpen"));

            RemoteConfig.preferences().putString("exitAds", jsonObject.getString("exitAds"));

            RemoteConfig.preferences().putString("nativeAdsPreLoad", jsonObject.getString("nativeAdsPreLoad"));

            RemoteConfig.preferences().putString("nativeAdsResume", jsonObject.getString("nativeAdsResume"));

            RemoteConfig.preferences().putString("nativeAdsColor", jsonObject.getString("nativeAdsColor"));

            RemoteConfig.preferences().putString("countrySelect", jsonObject.getString("countrySelect"));

            // The two counts go straight to the underlying SharedPreferences. apply() saves them
            // in the background without blocking this thread.
            PrefsHelper countStore = RemoteConfig.preferences();
            int interstitialCount = jsonObject.getInt("interstitialCount");
            ((SharedPreferences) countStore.preferences).edit().putInt("interstitialCount", interstitialCount).apply();

            PrefsHelper countShowStore = RemoteConfig.preferences();
            int interstitialCountShow = jsonObject.getInt("interstitialCountShow");
            ((SharedPreferences) countShowStore.preferences).edit().putInt("interstitialCountShow", interstitialCountShow).apply();

            // The same counts are also kept in static fields, interstitialCount in maxRetries and
            // interstitialCountShow in launchCount, so they can be used without reading
            // preferences.
            MyApplication.maxRetries = jsonObject.getInt("interstitialCount");

            MyApplication.launchCount = jsonObject.getInt("interstitialCountShow");

            RemoteConfig.preferences().putString("Slider", jsonObject.getString("Slider"));

            RemoteConfig.preferences().putString("AppImage", jsonObject.getString("AppImage"));

            RemoteConfig.preferences().putString("AppURL", jsonObject.getString("AppURL"));

            RemoteConfig.preferences().putString("ShowMusic", jsonObject.getString("ShowMusic"));

            RemoteConfig.preferences().putString("quiz", jsonObject.getString("quiz"));

            RemoteConfig.preferences().putString("games", jsonObject.getString("games"));

            RemoteConfig.preferences().putString("appUpDate", jsonObject.getString("appUpDate"));

            // The follow-up task is posted only after every value above is stored. The catch block
            // and onErrorResponse post the same task.
            activity.runOnUiThread(new TaskRunner(activity, 20));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new TaskRunner(activity, 20));
        }
    }
}
