package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFViewActivity;

/**
 * GIF viewer: 0 back, 1 WhatsApp, 2 Facebook, 3 Instagram, 4 save, 5 share. Each of 1-5 downloads
 * the GIF with MediaDownloadTask mode 0; shareTarget tells its onPostExecute which share to open
 * ("" only saves).
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final GIFViewActivity activity;

    public ShareClickListener(GIFViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GIFViewActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ClickActions.goBack(activity);
                return;
            case 1:
                activity.shareTarget = "whatsapp";
                break;
            case 2:
                activity.shareTarget = "facebook";
                break;
            case 3:
                activity.shareTarget = "instagram";
                break;
            case 4:
                activity.shareTarget = "";
                break;
            default:
                activity.shareTarget = "Share";
                break;
        }
        // doInBackground reads its arguments as a String[].
        new MediaDownloadTask(activity, 0).execute((Object[]) new String[]{activity.imageUrl});
    }
}
