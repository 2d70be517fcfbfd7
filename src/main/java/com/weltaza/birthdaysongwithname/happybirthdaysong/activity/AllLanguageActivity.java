/*
 * Shows a one-column list of 28 fixed app languages and flags as selected the entry whose code
 * matches the saved language, or the device language when no name is saved. onCreate reads
 * "AppLanguage" and "AppLanguageCode" through PrefsHelper, builds the LanguageModel list, sets up
 * the blurred action bar and hands the list to MultiViewAdapter. The inherited attachBaseContext
 * has already wrapped the context with the saved code before onCreate runs. Back and done taps go
 * to AllLanguageClickListener, which receives this activity, and the activity's public fields hold
 * the list and adapter. AdManager.showNativeAd is called with flAdPlaceHolder on every resume.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.LanguageModel;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdManager;
import unnamed.AllLanguageClickListener;
import unnamed.InflaterUtil;
import unnamed.MultiViewAdapter;
import unnamed.PrefsHelper;

public class AllLanguageActivity extends BaseMainActivity {
    public static final int initialIndex = 0;
    public ImageView backImage;
    public ImageView doneImage;
    /**
     * Raw list of LanguageModel entries in the order they are added below. It is never sorted, and
     * this same list object is passed to MultiViewAdapter.
     */
    public ArrayList languages;
    public MultiViewAdapter languageAdapter;
    public RecyclerView languageRecycler;
    /**
     * Both start as the saved values. Both are replaced by the device locale's values only when
     * the saved name is empty, so a saved code with no saved name is overwritten too.
     */
    public String appLanguageName, appLanguageCode;
    /**
     * Built with the same arguments as the inherited preferences field.
     */
    public PrefsHelper preferences2;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not just after onCreate, so the ad call repeats each time the user
        // comes back to this screen.
        AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.flAdPlaceHolder), "No");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song_activity_language);

        // Resources.getSystem() reports the device configuration rather than this activity's
        // context, which attachBaseContext wrapped with the saved code, so the fallback follows
        // the device language. On a French device this yields "fr", which matches the "fr" entry
        // below.
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        preferences2 = new PrefsHelper(this, 27);
        appLanguageName = preferences2.getString("AppLanguage");
        appLanguageCode = preferences2.getString("AppLanguageCode");
        // No saved language yet: fall back to the system locale
        if (appLanguageName.equalsIgnoreCase("")) {
            appLanguageName = locale.getDisplayLanguage();
            appLanguageCode = locale.getLanguage();
        }

        // Every entry starts unselected, and the loop below flags at most one of them.
        languages = new ArrayList<>();
        InflaterUtil.addLanguage("en", "English", "English", false, languages);
        InflaterUtil.addLanguage("fr", "French", "français", false, languages);
        InflaterUtil.addLanguage("de", "German", "Deutsch", false, languages);
        InflaterUtil.addLanguage("ha", "Hausa", "Hausa", false, languages);
        InflaterUtil.addLanguage("id", "Indonesian", "bahasa Indonesia", false, languages);
        InflaterUtil.addLanguage("it", "Italian", "Italiana", false, languages);
        InflaterUtil.addLanguage("ja", "Japanese", "日本", false, languages);
        InflaterUtil.addLanguage("pt", "Portugues", "português", false, languages);
        InflaterUtil.addLanguage("pl", "Polish", "Polskie", false, languages);
        InflaterUtil.addLanguage("ro", "Romanian", "Română", false, languages);
        InflaterUtil.addLanguage("ru", "Russian", "русский", false, languages);
        InflaterUtil.addLanguage("si", "Sinhala", "සිංහල", false, languages);
        InflaterUtil.addLanguage("es", "Spanish", "Española", false, languages);
        InflaterUtil.addLanguage("th", "Thai", "ไทย", false, languages);
        InflaterUtil.addLanguage("tr", "Turkish", "Türk", false, languages);
        InflaterUtil.addLanguage("vi", "Vietnames ", "Tiếng Việt", false, languages);
        InflaterUtil.addLanguage("hi", "Hindi", "हिंदी", false, languages);
        InflaterUtil.addLanguage("gu", "Gujarati", "ગુજરાતી", false, languages);
        InflaterUtil.addLanguage("ms", "Malay", "Melayu", false, languages);
        InflaterUtil.addLanguage("mr", "Marathi", "मराठी", false, languages);
        InflaterUtil.addLanguage("ta", "Tamil", "தமிழ்", false, languages);
        InflaterUtil.addLanguage("te", "Telugu", "తెలుగు", false, languages);
        InflaterUtil.addLanguage("pa", "Punjabi", "ਪੰਜਾਬੀ", false, languages);
        InflaterUtil.addLanguage("kn", "Kannada", "ಕನ್ನಡ", false, languages);
        InflaterUtil.addLanguage("bn", "Bengali", "বাংলা", false, languages);
        InflaterUtil.addLanguage("ml", "Malayalam", "മലയാളം", false, languages);
        InflaterUtil.addLanguage("ar", "Arabic", "عربي", false, languages);
        InflaterUtil.addLanguage("ur", "Urdu", "اردو", false, languages);


        // Mark the first entry matching the current language as selected
        for (int i = 0; i < languages.size(); i++) {
            // The match is case-insensitive and uses the code only. A device code such as "nl"
            // matches nothing and leaves every entry unselected.
            if (appLanguageCode.equalsIgnoreCase(((LanguageModel) languages.get(i)).getCode())) {
                ((LanguageModel) languages.get(i)).setTrue(true);
                break;
            }

        }


        View decorView = this.getWindow().getDecorView();

        ViewGroup rootView = decorView.findViewById(android.R.id.content);

        Drawable windowBackground = decorView.getBackground();
        BlurView llActionBar = findViewById(R.id.llActionBar);
        // Blurs what the content root draws behind the action bar, and the window background fills
        // cleared areas. Auto update keeps the blur current while the list scrolls under the bar.
        BlurViewFacade blurConfig = llActionBar.setupWith(rootView);
        blurConfig.setFrameClearDrawable(windowBackground);
        blurConfig.setBlurAlgorithm(new RenderScriptBlur(this));
        blurConfig.setBlurRadius(1.0f);
        blurConfig.setBlurAutoUpdate(true);
        blurConfig.setHasFixedTransformationMatrix(true);
        backImage = findViewById(R.id.imgBack);
        doneImage = findViewById(R.id.imgDone);
        languageRecycler = findViewById(R.id.rvLanguageList);
        languageAdapter = new MultiViewAdapter(this, languages, 0);
        // A span count of 1 gives a single column, so the grid behaves as a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        languageRecycler.setLayoutManager(layoutManager);
        // Up to 20 off-screen rows stay bound before they are recycled, out of 28 entries in
        // total.
        languageRecycler.setItemViewCacheSize(20);
        languageRecycler.setHasFixedSize(true);
        languageRecycler.setAdapter(languageAdapter);
        doneImage.setVisibility(View.VISIBLE);
        // Back and done share AllLanguageClickListener and differ only by the second argument, 0 or
        // 1.
        backImage.setOnClickListener(new AllLanguageClickListener(this, 0));
        doneImage.setOnClickListener(new AllLanguageClickListener(this, 1));


    }


}
