package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.TextDelegate;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongPhoneStorageActivity;

import java.util.HashMap;

/**
 * Animated-card editor buttons, by kind: 0 texts panel, 1 close texts, 2 texts done, 3 save as
 * video, 4 play/pause, 5 back, 6 remove watermark, 7 photos strip, 8 close photos, 9 music.
 * Kind 0 also serves SongPhoneStorageActivity's back arrow.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity instanceof SongPhoneStorageActivity) {
            // The screen's back keeps the screen while it pauses a playing preview; the arrow
            // always closes it.
            ClickActions.goBack(this.activity);
            this.activity.finish();
            return;
        }
        GreetingAnimatedCardActivity activity = (GreetingAnimatedCardActivity) this.activity;
        switch (this.kind) {
            case 0: {
                activity.consImages.setVisibility(View.GONE);
                activity.consTexts.setVisibility(View.VISIBLE);
                // Text rows of the editor; a row tap selects the text to edit.
                ContentAdapter adapter = new ContentAdapter(9);
                adapter.items = activity.stringArrayListText;
                adapter.host = activity;
                activity.textListAdapter = adapter;
                activity.num_text_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                activity.num_text_list.setAdapter(adapter);
                activity.et_text.setText(activity.stringArrayListText.get(activity.textPosition).get("nText"));
                return;
            }
            case 1:
                ClickActions.hideKeyboard(activity, activity.et_text);
                activity.consTexts.setVisibility(View.GONE);
                return;
            case 2: {
                // The typed text replaces the selected entry's text, and every original text of
                // the animation is drawn with its current replacement.
                activity.strNewText = activity.et_text.getText().toString();
                activity.stringArrayListText.get(activity.textPosition).put("nText", activity.strNewText);
                activity.textListAdapter.notifyDataSetChanged();
                TextDelegate textDelegate = new TextDelegate(activity.lottieAnimationView);
                for (HashMap<String, String> text : activity.stringArrayListText) {
                    textDelegate.setText(text.get("oText"), text.get("nText"));
                }
                activity.lottieAnimationView.setTextDelegate(textDelegate);
                ClickActions.hideKeyboard(activity, activity.et_text);
                activity.consTexts.setVisibility(View.GONE);
                return;
            }
            case 3:
                // AnimatedCardTask mode 1 records the animation into an MP4 and reports progress
                // in rlProgressView.
                activity.consTexts.setVisibility(View.GONE);
                activity.consImages.setVisibility(View.GONE);
                activity.rlProgressView.setVisibility(View.VISIBLE);
                activity.runOnUiThread(new AnimatedCardTask(activity, 1));
                return;
            case 4:
                if (activity.lottieAnimationView.isAnimating()) {
                    activity.isPlay = false;
                    activity.lottieAnimationView.pauseAnimation();
                    activity.stopMusic();
                    activity.rlPlayView.setVisibility(View.VISIBLE);
                } else {
                    activity.isPlay = true;
                    activity.rlPlayView.setVisibility(View.GONE);
                    activity.lottieAnimationView.playAnimation();
                    activity.startMusic();
                }
                return;
            case 5:
                ClickActions.goBack(activity);
                return;
            case 6:
                // A rewarded ad removes the watermark from the saved video.
                new RewardDialog(activity).show();
                return;
            case 7:
                activity.consTexts.setVisibility(View.GONE);
                activity.runOnUiThread(new AnimatedCardTask(activity, 0));
                return;
            case 8:
                activity.consImages.setVisibility(View.GONE);
                return;
            default:
                // The music picker; startMusic plays a picked track (MyApplication debugMode,
                // keyValue) when this screen resumes.
                activity.startActivity(new Intent(activity, SongActivity.class));
                return;
        }
    }
}
