package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

/**
 * "Watch an ad to unlock": shown for a locked card and for removing the card video's watermark.
 * Close dismisses it (DialogClickListener 0); Watch loads the rewarded ad (DialogClickListener 1),
 * and once the reward is earned (MyApplication.minVersion 2) the dialog closes itself and the
 * locked content is free: the screen's watermark button goes and its card grid drops the locks.
 */
public final class RewardDialog extends Dialog {
    public final Activity activity;

    public RewardDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_reward);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.btnRewardClose).setOnClickListener(new DialogClickListener(this, 0));
        findViewById(R.id.btnRewardWatch).setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (MyApplication.minVersion != 2) {
            return;
        }
        View watermarkButton = activity.findViewById(R.id.rlRemoveWatermark);
        if (watermarkButton != null) {
            watermarkButton.setVisibility(View.GONE);
        }
        View list = activity.findViewById(R.id.rvCategoryList);
        if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null) {
            ((RecyclerView) list).getAdapter().notifyDataSetChanged();
        }
    }
}
