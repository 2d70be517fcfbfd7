package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongPhoneStorageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongSearchActivity;

/**
 * Music picker: 0 back, 1 "phone storage" (opens the device-audio picker with request code 101),
 * 2 search (opens the song search with request code 102). Either result makes SongActivity finish
 * with RESULT_OK.
 */
public final class SongClickListener implements View.OnClickListener {
    public final int kind;
    public final SongActivity activity;

    public SongClickListener(SongActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SongActivity activity = this.activity;
        if (this.kind == 0) {
            ClickActions.goBack(activity);
            return;
        }
        if (this.kind == 2) {
            activity.startActivityForResult(new Intent(activity, SongSearchActivity.class), 102);
            return;
        }
        activity.startActivityForResult(new Intent(activity, SongPhoneStorageActivity.class), 101);
    }
}
