package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.weltaza.birthdaysongwithname.happybirthdaysong.download.SongPlay_SD_Activity;

/**
 * The in-app review request of the song player (kind 0): when Play hands out a review ticket the
 * review flow is launched; otherwise nothing happens.
 */
public final class ConfigUpdater implements OnCompleteListener {
    public final int kind;
    public final SongPlay_SD_Activity activity;

    public ConfigUpdater(SongPlay_SD_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            this.activity.reviewManager.launchReviewFlow(this.activity, reviewInfo);
        }
    }
}
