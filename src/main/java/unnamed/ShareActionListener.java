/*
 * Maps each share-screen button, by kind, onto one action on the video at activity.videoPath. Four
 * kinds pass a target app package to ClickActions.shareFile, kind 3 passes null, kind 5 deletes
 * the file and finishes, and any other kind goes back.
 */
package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardShareActivity;

import java.io.File;

/**
 * Card video share screen: 0 WhatsApp, 1 Facebook, 2 Instagram, 3 share with a chooser,
 * 4 YouTube, 5 delete the video and close, 6 back (the screen's own back, to the main menu).
 */
public final class ShareActionListener implements View.OnClickListener {
    public final int kind;
    public final GreetingAnimatedCardShareActivity activity;

    public ShareActionListener(GreetingAnimatedCardShareActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GreetingAnimatedCardShareActivity activity = this.activity;
        // The File is built before the switch, so videoPath must be set even for the back button;
        // new File throws NullPointerException on a null path.
        File file = new File(activity.videoPath);
        switch (this.kind) {
            case 0:
                ClickActions.shareFile(activity, file, "video/*", "com.whatsapp");
                return;
            case 1:
                ClickActions.shareFile(activity, file, "video/*", "com.facebook.katana");
                return;
            case 2:
                ClickActions.shareFile(activity, file, "video/*", "com.instagram.android");
                return;
            case 3:
                ClickActions.shareFile(activity, file, "video/*", null);
                return;
            case 4:
                ClickActions.shareFile(activity, file, "video/*", "com.google.android.youtube");
                return;
            case 5:
                ClickActions.deleteFile(activity, file);
                activity.finish();
                return;
            // Kind 6 and any unlisted kind land here and use the activity's own back handling.
            default:
                activity.onBackPressed();
                return;
        }
    }
}
