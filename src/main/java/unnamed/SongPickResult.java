package unnamed;

import android.app.Activity;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;

/**
 * A song chosen in SongActivity: ClickDispatcher's default branch toasts on hostActivity and
 * closes songActivity with RESULT_OK.
 */
public final class SongPickResult {
    public final Activity hostActivity;
    public final SongActivity songActivity;

    public SongPickResult(Activity hostActivity, SongActivity songActivity) {
        this.hostActivity = hostActivity;
        this.songActivity = songActivity;
    }
}
