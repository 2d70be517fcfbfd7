package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongPhoneStorageActivity;

/**
 * Preview in the audio-trim dialog. Kind 4 is the play/pause button: it plays the chosen range
 * (startOffset to endOffset, in milliseconds) of the prepared mediaPlayer, or pauses it. Kind 5
 * is the posted stop at the end of the range.
 */
public final class DelayedAction implements View.OnClickListener, Runnable {
    public final int kind;
    public final SongPhoneStorageActivity activity;

    public DelayedAction(SongPhoneStorageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SongPhoneStorageActivity activity = this.activity;
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        // A stop still pending from an earlier play is dropped.
        activity.mainHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            activity.playPauseButton.setImageResource(android.R.drawable.ic_media_play);
            return;
        }
        mediaPlayer.seekTo(activity.startOffset);
        mediaPlayer.start();
        activity.playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
        activity.mainHandler.postDelayed(new DelayedAction(activity, 5), activity.endOffset - activity.startOffset);
    }

    @Override
    public final void run() {
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
        }
        this.activity.playPauseButton.setImageResource(android.R.drawable.ic_media_play);
    }
}
