/*
 * Runs one of four UI steps of the animated greeting card screen on the activity it is given,
 * chosen by mode. Mode 0 fills the horizontal strip of card images, and mode 1 starts recording
 * the Lottie animation view into a video file. Mode 2 empties a temporary cache folder, and any
 * other mode hides the progress and play views and loads the card animation. Every step reads or
 * writes the activity's fields directly, so cardDir, the views and the image list must be set up
 * before the task runs.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class AnimatedCardTask implements Runnable {
    public final int mode;
    public final GreetingAnimatedCardActivity activity;

    public AnimatedCardTask(GreetingAnimatedCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GreetingAnimatedCardActivity activity = this.activity;
        switch (mode) {
            case 0: {
                activity.consImages.setVisibility(View.VISIBLE);
                ArrayList imageItems = activity.imgWidthHeights;
                // A null or empty image list leaves the strip visible but without an adapter.
                if (imageItems != null && imageItems.size() > 0) {
                    String cardPath = activity.cardDir.getAbsolutePath();
                    KindedWrapper imageActionListener = new KindedWrapper((Object) activity, 22);
                    activity.numListAdapter = new ContentAdapter(imageItems, cardPath, imageActionListener, 3);
                    RecyclerView imageList = activity.num_img_list;
                    activity.getApplicationContext();
                    // A grid with span count 1 laid out horizontally puts all images in a single
                    // scrolling row.
                    imageList.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 1, RecyclerView.HORIZONTAL, false));
                    activity.num_img_list.setAdapter(activity.numListAdapter);
                }
                return;
            }
            case 1: {
                LottieAnimationView animationView = activity.lottieAnimationView;
                // The activity's count becomes the recorder's frame rate, and the animation's last
                // frame becomes the number of frames to record.
                int frameRate = activity.count;
                int maxFrame = (int) animationView.getMaxFrame();
                VideoRecorder videoRecorder = new VideoRecorder(0);
                videoRecorder.activity = activity;
                videoRecorder.secondaryView = animationView;
                videoRecorder.primaryView = animationView;
                // The frame rate and the size set below are static on VideoRecorder, so every
                // recorder instance shares them.
                VideoRecorder.portraitFrameRate = frameRate;
                videoRecorder.frameCount = maxFrame;
                MyApplication.getInstance().getClass();
                String songDirectory = MyApplication.getSongDirectory();
                long currentTimeMillis = System.currentTimeMillis();
                byte[] extensionBytes = Base64.decode("Lm1wNA==", 0);
                Charset charset = StandardCharsets.UTF_8;
                // The name joins a fixed prefix, the current time in milliseconds and a
                // Base64-decoded suffix, so recordings started in different milliseconds get
                // different names.
                String fileName = "Birthday_Animated_Card_" + currentTimeMillis + new String(extensionBytes, charset);
                File outputFile = new File(songDirectory, fileName);
                int portraitHeight = animationView.getHeight();
                int portraitWidth = animationView.getWidth();
                VideoRecorder.portraitHeight = portraitHeight;
                VideoRecorder.portraitWidth = portraitWidth;
                try {
                    videoRecorder.startRecording(outputFile);
                } catch (Exception firstError) {
                    int height = animationView.getHeight();
                    int width = animationView.getWidth();
                    if (animationView.getWidth() % 2 != 0) {
                        height--;
                    } else {
                        width--;
                    }
                    try {
                        ViewGroup.LayoutParams layoutParams = animationView.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;
                        animationView.setLayoutParams(layoutParams);
                        videoRecorder.startRecording(outputFile);
                    } catch (Exception secondError) {
                        String str = animationView.getHeight() + "= height " + animationView.getWidth() + "= width";
                        AlertDialog.Builder builder = new AlertDialog.Builder(videoRecorder.activity);
                        builder.setTitle("Rendering error");
                        builder.setMessage(str);
                        builder.setPositiveButton("OK", new ContinueClickListener(0));
                        builder.create().show();
                    }
                }
                // The listener is set after both attempts, whether or not recording started.
                VideoRecorder.listener = new PrefsHelper(activity, activity.progressView_horizontal, 20, false);
                return;
            }
            case 2: {
                boolean active = GreetingAnimatedCardActivity.isActive;
                try {
                    TemplateFiles.getInstance();
                    TemplateFiles.getInstance();
                    Context applicationContext = activity.getApplicationContext();
                    File cacheDir = applicationContext.getCacheDir();
                    // The .temp folder is created if absent before it is cleared, and any failure
                    // is only printed.
                    File file = new File(cacheDir, ".temp");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    TemplateFiles.clearDirectory(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Moves the screen from its loading state to playback: the progress list and play view
            // are hidden before the animation is loaded from the card directory.
            default:
                activity.rl_progressBarList.setVisibility(View.GONE);
                activity.rlPlayView.setVisibility(View.GONE);
                activity.loadAnimation(activity.cardDir.getAbsolutePath());
                activity.consImages.setVisibility(View.GONE);
                return;
        }
    }
}
