/*
 * Handles the four buttons of the song player screen by kind, reading the activity's songPath,
 * mediaPlayer, playButton and playToggle fields directly. Sharing and deleting go through
 * ClickActions, with the file at songPath.
 */
package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.download.SongPlay_SD_Activity;

import java.io.File;

/**
 * Song player: 0 share the mp3, 1 play/pause, 2 back, 3 delete the mp3 and close.
 */
public final class SongPlayClickListener implements View.OnClickListener {
    public final int kind;
    public final SongPlay_SD_Activity activity;

    public SongPlayClickListener(SongPlay_SD_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SongPlay_SD_Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                ClickActions.shareFile(activity, new File(activity.songPath), "audio/*", null);
                return;
            case 1:
                // playToggle counts taps from -1: even plays, odd pauses (onResume reads it the
                // same way). A player that could not be created is only printed.
                activity.playToggle++;
                try {
                    // With playToggle starting at -1, the first tap makes it 0 and starts
                    // playback, and the second makes it 1 and pauses.
                    if (activity.playToggle % 2 == 0) {
                        activity.mediaPlayer.start();
                        activity.playButton.setImageResource(android.R.drawable.ic_media_pause);
                    } else {
                        activity.mediaPlayer.pause();
                        activity.playButton.setImageResource(android.R.drawable.ic_media_play);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                ClickActions.goBack(activity);
                return;
            default:
                // Playback is stopped before the file is deleted, and any exception, such as from
                // a null player, is only printed so the delete and finish still run.
                try {
                    if (activity.mediaPlayer.isPlaying()) {
                        activity.mediaPlayer.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ClickActions.deleteFile(activity, new File(activity.songPath));
                // The screen closes right after the delete so it is not left showing a song whose
                // file was just removed.
                activity.finish();
                return;
        }
    }
}
