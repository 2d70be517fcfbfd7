package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationDetailsActivity;

import java.io.File;

/**
 * GIF creation detail screen: 0 and 5 back (5 replaces 0 on the arrow), 1 WhatsApp,
 * 2 Facebook, 3 Instagram, 4 share with a chooser, 6 delete the file and close.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final MyCreationDetailsActivity activity;

    public DetailClickListener(MyCreationDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyCreationDetailsActivity activity = this.activity;
        File file = new File(activity.filePath);
        ClickActions.viewerClick(activity, file, this.kind);
    }
}
