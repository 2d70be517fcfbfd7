/*
 * Handles the taps of the main menu, with one instance per button told apart by kind. Kinds 0 and
 * 1 start a screen, kind 2 hands off to ClickActions.rateApp, and every other kind falls to the
 * default branch, which shares the app as an image plus text through a chooser.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.core.content.FileProvider;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.Home_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SettingActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Main menu: 0 settings gear, 1 Start, 2 Rate us, 3 Share app (same share as in Settings).
 */
public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, Home_Activity.class));
                return;
            case 2:
                ClickActions.rateApp(activity);
                return;
            default:
                // The banner is written as a PNG to the external cache and shared with the
                // store link; a failure is only printed.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.if_banner);
                // The name is fixed, so each share overwrites the previous image instead of adding
                // a new file.
                File file = new File(activity.getExternalCacheDir() + "/happy_birthday_song.png");
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    // The stream is closed before the intent is built, so the file is complete
                    // when the receiving app reads it.
                    outputStream.close();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    // The package name is appended directly after the play_store_link text, with
                    // no separator.
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n\n" + activity.getString(R.string.play_store_link) + activity.getPackageName());
                    // The authority is the package name plus .provider; it has to match a
                    // FileProvider whose paths cover the external cache, or getUriForFile throws
                    // and the catch ends the share.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
                    // Lets the chosen app read the content URI without any storage permission of
                    // its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The chooser shows the app list every time instead of a remembered default.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
