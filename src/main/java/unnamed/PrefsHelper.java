package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Several helpers share this class (R8 merged them).
 * <ul>
 * <li>{@code new PrefsHelper(context, kind)}: the app's SharedPreferences store. It keeps the chosen
 * language (AppLanguage, AppLanguageCode), AppDone and the server config that RemoteConfig reads.</li>
 * <li>{@code new PrefsHelper(activity)}: the consent holder of the splash check. It keeps the activity
 * ({@link #host}) and its UMP ConsentInformation ({@link #consentInfo}).</li>
 * <li>{@code new PrefsHelper(activity, progressView, kind, flag)}: the progress listener that the card
 * screens hand to the video recorder; it keeps the activity and its progress view.</li>
 * <li>{@code new PrefsHelper(kind, first, second)}, {@link #first}/{@link #second} and {@link #pending}:
 * plain holders used by library code that R8 merged into this class.</li>
 * </ul>
 */
public final class PrefsHelper {
    /** File of the app's own preferences. */
    public static final String PREFS_NAME = "birthday_song_with_name";

    public int kind;
    /** The backing store of the (context, kind) form. */
    public SharedPreferences preferences;
    /** The activity of the consent form. */
    public Object host;
    /** The UMP ConsentInformation of the consent form. */
    public Object consentInfo;
    /** The progress view of the recorder form. */
    public Object progressView;
    public boolean flag;
    public Object first;
    public Object second;
    public Object pending;

    public PrefsHelper(Context context, int kind) {
        this.kind = kind;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public PrefsHelper(Activity activity) {
        this.host = activity;
        this.consentInfo = UserMessagingPlatform.getConsentInformation(activity);
    }

    public PrefsHelper(Activity activity, Object progressView, int kind, boolean flag) {
        this.host = activity;
        this.progressView = progressView;
        this.kind = kind;
        this.flag = flag;
    }

    public PrefsHelper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The stored text, or "" when the key was never written. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /** Same as {@link #getString(String)}. */
    public String getValue(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
