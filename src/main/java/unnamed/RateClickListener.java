/*
 * Handles the positive button of a dialog. It closes the dialog, then asks the system to view a
 * store link built from a string resource plus this app's package name, and falls back to an error
 * toast.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

/**
 * "Rate now" of the fallback rate dialog (kind 0): opens the app's store page and closes the
 * dialog.
 */
public final class RateClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public RateClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Uri uri = Uri.parse(activity.getString(R.string.play_store_link) + activity.getPackageName());
        // If no app can view the link, startActivity throws ActivityNotFoundException, and the
        // toast is shown instead of a crash.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ToastUtil.errorToast(activity, activity.getString(R.string.application_not_found)).show();
        }
    }
}
