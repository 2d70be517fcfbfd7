/*
 * Shows the list of app languages in one column and marks the language currently chosen. onCreate
 * reads the saved language name and code from preferences and falls back to the device's system
 * locale. It then builds the language list, flags the first entry whose code matches, sets up a
 * blurred action bar and binds the list to a MultiViewAdapter. onResume asks AdManager for a
 * native ad each time the screen comes back to the foreground.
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
import unnamed.BackClickListener;
import unnamed.InflaterUtil;
import unnamed.MultiViewAdapter;
import unnamed.PrefsHelper;

public class LanguageActivity
        extends BaseMainActivity {
    public static final int defValue = 0;
    public MultiViewAdapter adapter;
    public ImageView backImage;
    public RecyclerView languageList;
    public ArrayList languages;
    public String appLanguage;
    public String appLanguageCode;

    public PrefsHelper prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song_activity_language);
        // Resources.getSystem() returns the device-wide configuration rather than the app's own
        // resources, so this is the system's first preferred locale. It is used only in the
        // fallback branch below.
        Locale currentLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        this.prefs = new PrefsHelper(this, 27);
        this.appLanguage = this.prefs.getString("AppLanguage");
        this.appLanguageCode = this.prefs.getString("AppLanguageCode");

        // No saved language yet: fall back to the system locale
        if (this.appLanguage.equalsIgnoreCase("")) {
            this.appLanguage = currentLocale.getDisplayLanguage();
            // getLanguage() gives the short language code, for example "fr" for a French locale.
            // That is the same form as the codes in the list below, so the matching loop can find
            // the fallback language.
            this.appLanguageCode = currentLocale.getLanguage();
        }
        this.languages = new ArrayList();
        // Each call passes a code, an English name, a native name, false and the shared list.
        // false is passed for every entry here, so the loop below is the only place one entry gets
        // marked through setTrue.
        InflaterUtil.addLanguage("en", "English", "English", false, this.languages);
        InflaterUtil.addLanguage("fr", "French", "français", false, this.languages);
        InflaterUtil.addLanguage("de", "German", "Deutsch", false, this.languages);
        InflaterUtil.addLanguage("ha", "Hausa", "Hausa", false, this.languages);
        InflaterUtil.addLanguage("id", "Indonesian", "bahasa Indonesia", false, this.languages);
        InflaterUtil.addLanguage("it", "Italian", "Italiana", false, this.languages);
        InflaterUtil.addLanguage("ja", "Japanese", "日本", false, this.languages);
        InflaterUtil.addLanguage("pt", "Portugues", "português", false, this.languages);
        InflaterUtil.addLanguage("pl", "Polish", "Polskie", false, this.languages);
        InflaterUtil.addLanguage("ro", "Romanian", "Română", false, this.languages);
        InflaterUtil.addLanguage("ru", "Russian", "русский", false, this.languages);
        InflaterUtil.addLanguage("si", "Sinhala", "සිංහල", false, this.languages);
        InflaterUtil.addLanguage("es", "Spanish", "Española", false, this.languages);
        InflaterUtil.addLanguage("th", "Thai", "ไทย", false, this.languages);
        InflaterUtil.addLanguage("tr", "Turkish", "Türk", false, this.languages);
        InflaterUtil.addLanguage("vi", "Vietnames ", "Tiếng Việt", false, this.languages);
        InflaterUtil.addLanguage("hi", "Hindi", "हिंदी", false, this.languages);
        InflaterUtil.addLanguage("gu", "Gujarati", "ગુજરાતી", false, this.languages);
        InflaterUtil.addLanguage("ms", "Malay", "Melayu", false, this.languages);
        InflaterUtil.addLanguage("mr", "Marathi", "मराठी", false, this.languages);
        InflaterUtil.addLanguage("ta", "Tamil", "தமிழ்", false, this.languages);
        InflaterUtil.addLanguage("te", "Telugu", "తెలుగు", false, this.languages);
        InflaterUtil.addLanguage("pa", "Punjabi", "ਪੰਜਾਬੀ", false, this.languages);
        InflaterUtil.addLanguage("kn", "Kannada", "ಕನ್ನಡ", false, this.languages);
        InflaterUtil.addLanguage("bn", "Bengali", "বাংলা", false, this.languages);
        InflaterUtil.addLanguage("ml", "Malayalam", "മലയാളം", false, this.languages);
        InflaterUtil.addLanguage("ar", "Arabic", "عربي", false, this.languages);
        InflaterUtil.addLanguage("ur", "Urdu", "اردو", false, this.languages);

        // Mark the first entry matching the current language code as selected
        for (int i = 0; i < this.languages.size(); i++) {
            if (this.appLanguageCode.equalsIgnoreCase(((LanguageModel) this.languages.get(i)).getCode())) {
                ((LanguageModel) this.languages.get(i)).setTrue(true);
                break;
            }
        }

        // The blur view samples the activity's content root, so the action bar shows a blurred
        // copy of the content under it. The window background clears each frame, and auto-update
        // re-renders the blur as that content changes.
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
        this.backImage = (ImageView) findViewById(R.id.imgBack);
        this.languageList = (RecyclerView) findViewById(R.id.rvLanguageList);
        // The adapter is given the same list object that was marked above, so it sees whichever
        // entry the loop flagged.
        this.adapter = new MultiViewAdapter(this, this.languages, 7);
        getApplicationContext();
        // A span count of 1 makes the grid a single vertical column of rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        this.languageList.setLayoutManager(layoutManager);
        // Up to 20 off-screen item views are kept cached for reuse. setHasFixedSize tells
        // RecyclerView that adapter changes do not change the list's own size.
        this.languageList.setItemViewCacheSize(20);
        this.languageList.setHasFixedSize(true);
        this.languageList.setAdapter(this.adapter);

        this.backImage.setOnClickListener(new BackClickListener(this, 13));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only after creation, so the ad request repeats each time
        // the user returns to this screen.
        AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.flAdPlaceHolder), "No");
    }
}
