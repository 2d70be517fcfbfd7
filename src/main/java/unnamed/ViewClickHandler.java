/*
 * Runs one of several editor actions, chosen by the kind fixed at construction, on the
 * ViewActivity's panels, text list and animation view. The text actions share textItems and
 * selectedTextIndex: kind 7 opens the panel with the selected entry's nText in textInput, kind 1
 * writes the typed text back and reapplies all entries to the animation, and kind 0 only closes
 * the panel. Kind 2 passes the animation view's size, frame rate and frame count to VideoRecorder
 * through its static fields before starting it.
 */
package unnamed;

import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.TextDelegate;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Name-template editor buttons, by kind: 0 close texts, 1 texts done, 2 save as video,
 * 3 play/pause, 4 back, 5 photos strip, 6 close photos, 7 texts panel.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch of onClick; any value outside 0 to 6 takes the texts-panel branch.
     */
    public final int kind;
    public final ViewActivity activity;

    public ViewClickHandler(ViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ClickActions.hideKeyboard(activity, activity.textInput);
                activity.textsPanel.setVisibility(View.GONE);
                return;
            case 1: {
                // The typed text replaces the selected entry's text, and every original text of
                // the animation is drawn with its current replacement.
                activity.lastText = activity.textInput.getText().toString();
                ((HashMap) activity.textItems.get(activity.selectedTextIndex)).put("nText", activity.lastText);
                // Redraws the rows so the edited entry shows its new text.
                activity.textAdapter.notifyDataSetChanged();
                TextDelegate textDelegate = new TextDelegate(activity.animationView);
                for (Object item : activity.textItems) {
                    HashMap text = (HashMap) item;
                    textDelegate.setText((String) text.get("oText"), (String) text.get("nText"));
                }
                activity.animationView.setTextDelegate(textDelegate);
                ClickActions.hideKeyboard(activity, activity.textInput);
                activity.textsPanel.setVisibility(View.GONE);
                return;
            }
            case 2: {
                // Records the animation into an MP4 in the song directory, as the card editor
                // does (AnimatedCardTask mode 1); progress shows in rlProgressView.
                activity.textsPanel.setVisibility(View.GONE);
                activity.imagesPanel.setVisibility(View.GONE);
                activity.progressViewLayout.setVisibility(View.VISIBLE);
                LottieAnimationView animationView = activity.animationView;
                VideoRecorder videoRecorder = new VideoRecorder(0);
                videoRecorder.activity = activity;
                // Both roles get the same view, so the frame the recorder moves to is the frame it
                // draws.
                videoRecorder.secondaryView = animationView;
                videoRecorder.primaryView = animationView;
                // The cast truncates, e.g. 29.97 becomes 29; a result of 0 makes the recorder fall
                // back to 30.
                VideoRecorder.portraitFrameRate = (int) animationView.getComposition().getFrameRate();
                // The recorder draws frames 0 to frameCount - 1, so a max frame of 120.0 gives 120
                // frames, 0 to 119.
                videoRecorder.frameCount = (int) animationView.getMaxFrame();
                // Read from the laid-out view; the recorder rounds each side down to even and
                // throws on a zero side, which lands in the catch below.
                VideoRecorder.portraitHeight = animationView.getHeight();
                VideoRecorder.portraitWidth = animationView.getWidth();
                String fileName = "Birthday_Animated_Card_" + System.currentTimeMillis() + new String(Base64.decode("Lm1wNA==", 0), StandardCharsets.UTF_8);
                try {
                    // Returns once the worker thread has started; encoding goes on in the
                    // background.
                    videoRecorder.startRecording(new File(MyApplication.getSongDirectory(), fileName));
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.progressViewLayout.setVisibility(View.GONE);
                    ToastUtil.errorToast(activity, activity.getString(R.string.some_error)).show();
                }
                // Setting this after startRecording still catches every report, because reports
                // are posted to the main thread, and this click holds that thread until it
                // returns.
                VideoRecorder.listener = new PrefsHelper(activity, activity.progressView, 20, false);
                return;
            }
            case 3:
                if (activity.animationView.isAnimating()) {
                    // animationEnabled is kept in step with whether the animation is playing.
                    activity.animationEnabled = false;
                    activity.animationView.pauseAnimation();
                    activity.playLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.animationEnabled = true;
                    activity.playLayout.setVisibility(View.GONE);
                    activity.animationView.playAnimation();
                }
                return;
            case 4:
                ClickActions.goBack(activity);
                return;
            case 5:
                // Thumbnails of the template's photos; a tap picks a replacement (ItemAction
                // default through CallbackRouter kind 28).
                activity.textsPanel.setVisibility(View.GONE);
                activity.imagesPanel.setVisibility(View.VISIBLE);
                // A new adapter is built each time the strip opens, over imageItems and
                // themeFolder's absolute path.
                activity.imageAdapter = new ContentAdapter(activity.imageItems, activity.themeFolder.getAbsolutePath(), new CallbackRouter(activity, 28), 2);
                // One span laid out horizontally puts the thumbnails in a single scrolling row.
                activity.imageList.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 1, RecyclerView.HORIZONTAL, false));
                activity.imageList.setAdapter(activity.imageAdapter);
                return;
            case 6:
                activity.imagesPanel.setVisibility(View.GONE);
                return;
            default: {
                activity.imagesPanel.setVisibility(View.GONE);
                activity.textsPanel.setVisibility(View.VISIBLE);
                // Text rows of the editor; a row tap selects the text to edit.
                ContentAdapter adapter = new ContentAdapter(8);
                adapter.items = activity.textItems;
                adapter.host = activity;
                activity.textAdapter = adapter;
                activity.textList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                activity.textList.setAdapter(adapter);
                // Preloads the input with the selected entry's current replacement, so a later
                // Done keeps it if nothing is typed.
                activity.textInput.setText((String) ((HashMap) activity.textItems.get(activity.selectedTextIndex)).get("nText"));
                return;
            }
        }
    }
}
