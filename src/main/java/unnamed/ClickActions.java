package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Steps shared by the screens' click listeners: back, opening a link, sharing or deleting a
 * file.
 */
final class ClickActions {

    private ClickActions() {
    }

    /**
     * Runs the screen's own back handling: a registered back callback if there is one, else
     * finish.
     */
    static void goBack(Activity activity) {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Opens the link in an outside app; a failure is only printed, as in SettingActivity.openUrl.
     */
    static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A policy page on the app's server, built like the settings screen builds it, e.g.
     * "/privacy_policy.html".
     */
    static String policyUrl(String page) {
        return new String(Base64.decode(MyApplication.getMainApi(), 0), StandardCharsets.UTF_8).concat(page);
    }

    /**
     * Opens the Play Store page of this app; retried without flags when nothing handles it.
     */
    static void rateApp(Activity activity) {
        Uri uri = Uri.parse(activity.getString(R.string.play_store_link) + activity.getPackageName());
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception notFound) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shares the file through the app's FileProvider (authority package + ".provider"), with the
     * app's store link as text. With a target package only that app is asked; without one a
     * chooser is shown. A missing app shows the application_not_found toast.
     */
    static void shareFile(Activity activity, File file, String type, String targetPackage) {
        try {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(type);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.android_application) + " : " + activity.getString(R.string.app_name) + "\n\n" + activity.getString(R.string.play_store_link) + activity.getPackageName());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (targetPackage != null) {
                intent.setPackage(targetPackage);
                activity.startActivity(intent);
            } else {
                activity.startActivity(Intent.createChooser(intent, "Share"));
            }
        } catch (Exception e) {
            ToastUtil.errorToast(activity, activity.getString(R.string.application_not_found)).show();
        }
    }

    /**
     * Deletes the file and asks the media scanner to drop it.
     */
    static void deleteFile(Activity activity, File file) {
        if (file.exists()) {
            file.delete();
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * The creation viewers' buttons: 1 WhatsApp, 2 Facebook, 3 Instagram, 4 share with a chooser,
     * 6 delete the file and close; any other kind goes back.
     */
    static void viewerClick(Activity activity, File file, int kind) {
        switch (kind) {
            case 1:
                shareFile(activity, file, "*/*", "com.whatsapp");
                return;
            case 2:
                shareFile(activity, file, "*/*", "com.facebook.katana");
                return;
            case 3:
                shareFile(activity, file, "*/*", "com.instagram.android");
                return;
            case 4:
                shareFile(activity, file, "*/*", null);
                return;
            case 6:
                deleteFile(activity, file);
                activity.finish();
                return;
            default:
                goBack(activity);
        }
    }

    static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
