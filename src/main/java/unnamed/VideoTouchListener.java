package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationDetailsActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyNameGIFActivity;

/**
 * Touching the video pauses it and shows the play overlay, or resumes it and hides the overlay.
 * Kind 1 serves MyCreationDetailsActivity, kind 2 MyNameGIFActivity.
 */
public final class VideoTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Activity activity;

    public VideoTouchListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        VideoView videoView;
        RelativeLayout playingStatus;
        if (this.kind == 1) {
            videoView = ((MyCreationDetailsActivity) this.activity).videoView;
            playingStatus = ((MyCreationDetailsActivity) this.activity).playingStatus;
        } else {
            videoView = ((MyNameGIFActivity) this.activity).videoView;
            playingStatus = ((MyNameGIFActivity) this.activity).playingStatus;
        }
        // Only the first touch of a gesture toggles, so one tap does not toggle twice.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
            playingStatus.setVisibility(View.VISIBLE);
        } else {
            videoView.start();
            playingStatus.setVisibility(View.GONE);
        }
        return true;
    }
}
