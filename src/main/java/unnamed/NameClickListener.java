package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyNameGIFActivity;

import java.io.File;

/**
 * Named GIF / video viewer: 0 and 5 back (5 replaces 0 on the arrow), 1 WhatsApp,
 * 2 Facebook, 3 Instagram, 4 share with a chooser, 6 delete the file and close.
 */
public final class NameClickListener implements View.OnClickListener {
    public final int kind;
    public final MyNameGIFActivity activity;

    public NameClickListener(MyNameGIFActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyNameGIFActivity activity = this.activity;
        File file = new File(activity.filePath);
        ClickActions.viewerClick(activity, file, this.kind);
    }
}
