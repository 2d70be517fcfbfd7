package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongSearchActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationDetailsActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyNameGIFActivity;

/**
 * End of playback. 0 MyCreationDetailsActivity and 1 MyNameGIFActivity: the video ended, show the
 * "play" overlay again. 2 SongActivity and 3 SongSearchActivity: the preview ended, the rows show
 * "play" again.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object activity;

    public PlaybackCompletionListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                ((MyCreationDetailsActivity) this.activity).playingStatus.setVisibility(View.VISIBLE);
                return;
            case 1:
                ((MyNameGIFActivity) this.activity).playingStatus.setVisibility(View.VISIBLE);
                return;
            case 2:
                // The rows read the player's state when bound.
                ((SongActivity) this.activity).songAdapter.notifyDataSetChanged();
                return;
            default:
                ((SongSearchActivity) this.activity).songAdapter.resetPlayState();
                return;
        }
    }
}
