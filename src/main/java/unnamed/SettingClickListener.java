package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.LanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SettingActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.TimeZone;

public final class SettingClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick; values above 7 fall to the privacy page branch.
     */
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                int ignoredBack = SettingActivity.defaultValue;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int ignoredLanguage = SettingActivity.defaultValue;
                activity.getClass();
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                return;
            case 2:
                int ignoredShare = SettingActivity.defaultValue;
                // Writes the banner resource to a PNG in the external cache directory, then shares
                // that file.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.if_banner);
                File file = new File(activity.getExternalCacheDir() + "/happy_birthday_song.png");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Closing in the finally block makes sure the whole file is written before it
                    // is shared and that the stream is released if compress or flush throws.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.app_name) + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    // The file is exposed through FileProvider under the authority package name
                    // plus ".provider", which must match the provider declared for the app and
                    // cover the cache path.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.app_name)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                int ignoredRate = SettingActivity.defaultValue;
                activity.getClass();
                try {
                    // Store URL is the play_store_link string with the package name appended.
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getResources().getString(R.string.play_store_link) + activity.getPackageName()));
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(viewIntent);
                    return;
                } catch (ActivityNotFoundException notFound) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getResources().getString(R.string.play_store_link) + activity.getPackageName())));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            case 4:
                int ignoredFeedback = SettingActivity.defaultValue;
                activity.getClass();
                try {
                    // Gathers app version, OS release, display language and time zone id into the
                    // email body.
                    String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    Intent emailIntent = new Intent("android.intent.action.SENDTO");
                    String encodedBody = Uri.encode(((("Give Your Valuable Feedback \n\n\n\n Version : " + versionName) + "\n Android OS : " + Build.VERSION.RELEASE) + "\n Language: " + Locale.getDefault().getDisplayLanguage()) + "\n TimeZone: " + TimeZone.getDefault().getID());
                    String encodedEmail = Uri.encode(activity.getString(R.string.email_id));
                    String encodedSubject = Uri.encode("App: " + activity.getString(R.string.app_name));
                    // Recipient, subject and body are URI-encoded separately before being joined
                    // into one mailto URI.
                    emailIntent.setData(Uri.parse(("mailto:" + encodedEmail + "?subject=" + encodedSubject + "&body=" + encodedBody).replaceAll("\\n", "\n")));
                    activity.startActivity(emailIntent);
                    return;
                } catch (Exception e) {
                    e.toString();
                    return;
                }
            case 5:
                int ignoredMoreApps = SettingActivity.defaultValue;
                activity.openUrl("https://play.google.com/store/apps/dev?id=0000000000000000000");
                return;
            case 6:
                int ignoredCopyright = SettingActivity.defaultValue;
                activity.getClass();
                // MyApplication.getMainApi() is decoded from Base64 (flags 0) into UTF-8 text to
                // form the base URL, and the page path is appended.
                activity.openUrl(new String(Base64.decode(MyApplication.getMainApi(), 0), StandardCharsets.UTF_8).concat("/copyright_policy.html"));
                return;
            case 7:
                int ignoredTerms = SettingActivity.defaultValue;
                activity.getClass();
                activity.openUrl(new String(Base64.decode(MyApplication.getMainApi(), 0), StandardCharsets.UTF_8).concat("/terms_of_service.html"));
                return;
            // Catches action 8 and every unmatched action value.
            default:
                int ignoredPrivacy = SettingActivity.defaultValue;
                activity.getClass();
                activity.openUrl(new String(Base64.decode(MyApplication.getMainApi(), 0), StandardCharsets.UTF_8).concat("/privacy_policy.html"));
                return;
        }
    }
}
