package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's config values (ad unit ids, ad switches, routing flags and so on). The splash check
 * saves each value of the config reply through {@link #preferences()}; the screens read them back
 * with getString/getValue. The values live in the app's preferences (see PrefsHelper), so the last
 * reply stays in effect when a later request fails.
 */
public final class RemoteConfig {
    private static RemoteConfig instance;
    private static PrefsHelper store;
    private static Context storeContext;

    /**
     * Values used while the server has not sent a key. They let the app start and run without
     * ads: "None" routes the splash check straight to the main menu and switches every ad format
     * off.
     */
    private static final Map<String, String> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put("countrySelect", "None");
        DEFAULTS.put("splashAds", "None");
        DEFAULTS.put("bannerAds", "None");
        DEFAULTS.put("interstitialAds", "None");
        DEFAULTS.put("nativeAds", "None");
        DEFAULTS.put("rewardedAds", "None");
        DEFAULTS.put("appOpen", "None");
        DEFAULTS.put("exitAds", "None");
        DEFAULTS.put("nativeAdsPreLoad", "No");
        DEFAULTS.put("nativeAdsResume", "No");
        DEFAULTS.put("Slider", "No");
        DEFAULTS.put("ShowMusic", "Yes");
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** Makes sure the config exists (called where a library class initialiser ran). */
    public static void initialize() {
        getInstance();
    }

    /** The preference store the config is kept in (that of the running application). */
    public static synchronized PrefsHelper preferences() {
        Context context = MyApplication.getInstance();
        if (store == null || storeContext != context) {
            store = new PrefsHelper(context, 27);
            storeContext = context;
        }
        return store;
    }

    /** The stored value, else its default, else "". Never null. */
    public String getString(String key) {
        String fallback = DEFAULTS.get(key);
        String value = preferences().preferences.getString(key, fallback == null ? "" : fallback);
        return value == null ? "" : value;
    }

    /** Same as {@link #getString(String)}. */
    public String getValue(String key) {
        return getString(key);
    }

    public void setValue(String key, String value) {
        preferences().putString(key, value);
    }

    /** Same as {@link #setValue(String, String)}. */
    public void track(String key, String value) {
        setValue(key, value);
    }

    /**
     * A blurred, mutable copy of {@code source} at the same size, used as the background behind a
     * photo that is fitted into a template slot. The blur comes from scaling down and back up with
     * filtering, twice.
     */
    public static Bitmap createBackground(Bitmap source, Activity activity) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / 16), Math.max(1, height / 16), true);
        Bitmap smaller = Bitmap.createScaledBitmap(small, Math.max(1, width / 32), Math.max(1, height / 32), true);
        Bitmap blurred = Bitmap.createScaledBitmap(smaller, width, height, true);
        if (blurred.isMutable() && blurred.getConfig() == Bitmap.Config.ARGB_8888) {
            return blurred;
        }
        return blurred.copy(Bitmap.Config.ARGB_8888, true);
    }
}
