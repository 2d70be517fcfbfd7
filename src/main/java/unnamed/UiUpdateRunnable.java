package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorActivity;

/**
 * Run on the UI thread by ImagesSelectorActivity (kind 13): shows the "please wait" dialog while
 * the picked photos are fitted into the card's slots.
 */
public final class UiUpdateRunnable implements Runnable {
    public final ImagesSelectorActivity activity;
    public final int kind;

    public UiUpdateRunnable(ImagesSelectorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }
    }
}
