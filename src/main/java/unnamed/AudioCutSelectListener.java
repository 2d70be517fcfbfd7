package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongPhoneStorageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.AudioModel;

import java.io.File;
import java.io.IOException;

/**
 * The select button of the trim dialog: AudioCutHelper writes startOffset..endOffset of the
 * picked file to a new MP3 in the app's audio folder. That file becomes the card's music
 * (GreetingAnimatedCardActivity plays MyApplication.keyValue while debugMode is set) and the
 * screen returns it (intent data) with RESULT_OK. An empty range or a file that is no MP3 only
 * shows a toast and keeps the dialog open.
 */
public final class AudioCutSelectListener implements View.OnClickListener {
    public final SongPhoneStorageActivity activity;
    public final AudioModel audio;

    public AudioCutSelectListener(SongPhoneStorageActivity activity, AudioModel audio) {
        this.activity = activity;
        this.audio = audio;
    }

    @Override
    public void onClick(View view) {
        SongPhoneStorageActivity activity = this.activity;
        activity.mainHandler.removeCallbacksAndMessages(null);
        if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        }
        // The row's Uri was parsed from a file path; its text is that path.
        Uri uri = this.audio.getaudioUri();
        File source = new File(uri.getScheme() == null ? uri.toString() : uri.getPath());
        File output = new File(MyApplication.getAudioDirectory(activity), "trim_" + System.currentTimeMillis() + ".mp3");
        activity.audioCutHelper = new AudioCutHelper(source);
        int frames;
        try {
            frames = activity.audioCutHelper.cut(output, activity.startOffset, activity.endOffset);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            ToastUtil.errorToast(activity, activity.getString(R.string.trim_not_mp3)).show();
            return;
        }
        if (frames == 0) {
            ToastUtil.errorToast(activity, activity.getString(R.string.trim_empty_range)).show();
            return;
        }
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        activity.cutDialog.dismiss();
        MyApplication.debugMode = true;
        MyApplication.keyValue = output.getAbsolutePath();
        ToastUtil.successToast(activity, activity.getString(R.string.select_music_successfully)).show();
        activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(output)));
        activity.finish();
    }
}
