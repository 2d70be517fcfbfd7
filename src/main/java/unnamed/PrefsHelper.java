package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.ump.UserMessagingPlatform;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardShareActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.name.HorizontalProgressView;

import java.io.File;

/**
 * Several helpers share this class.
 * <ul>
 * <li>{@code new PrefsHelper(context, kind)}: the app's SharedPreferences store. It keeps the chosen
 * language (AppLanguage, AppLanguageCode), AppDone and the server config that RemoteConfig reads.</li>
 * <li>{@code new PrefsHelper(activity)}: the consent holder of the splash check. It keeps the activity
 * ({@link #host}) and its UMP ConsentInformation ({@link #consentInfo}).</li>
 * <li>{@code new PrefsHelper(activity, progressView, kind, flag)}: the progress listener that the card
 * screens hand to the video recorder; it keeps the activity and its progress view, shows the
 * progress in that view and in txtPercentage, and opens the share screen with the finished video.</li>
 * <li>{@code new PrefsHelper(kind, first, second)}, {@link #first}/{@link #second} and {@link #pending}:
 * plain holders used by library code that shares this class.</li>
 * </ul>
 */
public final class PrefsHelper implements RecordingListener {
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

    /** Recorder form: the progress bar and the percentage text of the card screen. */
    @Override
    public void onRecordingProgress(int percent) {
        Activity activity = (Activity) host;
        if (progressView instanceof HorizontalProgressView) {
            ((HorizontalProgressView) progressView).setProgress(percent);
        }
        TextView percentage = activity.findViewById(R.id.txtPercentage);
        if (percentage != null) {
            percentage.setText(percent + "%");
        }
    }

    /** Recorder form: hides the progress overlay and opens the share screen for the video. */
    @Override
    public void onRecordingFinished(File video) {
        Activity activity = (Activity) host;
        hideRecordingProgress(activity);
        // The name-template editor shows its video in MyNameGIFActivity.
        Intent intent = new Intent(activity, activity instanceof com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity
                ? com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyNameGIFActivity.class
                : GreetingAnimatedCardShareActivity.class);
        intent.setData(Uri.fromFile(video));
        activity.startActivity(intent);
    }

    /** Recorder form: hides the progress overlay and says that the video could not be made. */
    @Override
    public void onRecordingFailed(Exception error) {
        Activity activity = (Activity) host;
        hideRecordingProgress(activity);
        ToastUtil.errorToast(activity, activity.getString(R.string.some_error)).show();
    }

    private static void hideRecordingProgress(Activity activity) {
        View progressLayout = activity.findViewById(R.id.rlProgressView);
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }
}
