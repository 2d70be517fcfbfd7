/*
 * Animator listener shared by two card screens, chosen by kind: 0 drives a
 * GreetingAnimatedCardActivity, any other value a ViewActivity, and each callback casts activity
 * to that type. Starting or repeating the animation either starts music or hides the play layout.
 * At the end, when the Lottie view's repeat count is 2, it shows the play view and pauses the
 * animation, then either stops the music or reloads the banner ad.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;

public final class CardAnimatorListener implements Animator.AnimatorListener {
    /**
     * Must match the class of activity: 0 for GreetingAnimatedCardActivity, anything else for
     * ViewActivity, because each callback casts on that basis.
     */
    public final int kind;
    public final BaseMainActivity activity;

    public CardAnimatorListener(BaseMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void onCardCancel(Animator animator) {}

    private final void onViewCancel(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancelling has no effect for either kind.
        int kind = this.kind;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                GreetingAnimatedCardActivity greetingAnimatedCardActivity = (GreetingAnimatedCardActivity) this.activity;
                // Compares the configured repeat count, not how many repeats have run, so this end
                // handling applies only to views set to repeat twice.
                if (greetingAnimatedCardActivity.lottieAnimationView.getRepeatCount() == 2) {
                    greetingAnimatedCardActivity.rlPlayView.setVisibility(View.VISIBLE);
                    greetingAnimatedCardActivity.lottieAnimationView.pauseAnimation();
                    greetingAnimatedCardActivity.stopMusic();
                    return;
                }
                return;
            default:
                ViewActivity viewActivity = (ViewActivity) this.activity;
                if (viewActivity.animationView.getRepeatCount() == 2) {
                    viewActivity.playLayout.setVisibility(View.VISIBLE);
                    viewActivity.animationView.pauseAnimation();
                    LinearLayout linearLayout = (LinearLayout) viewActivity.findViewById(R.id.adBanner);
                    // The banner container is emptied before loading, so the new ad replaces any
                    // earlier one instead of stacking.
                    linearLayout.removeAllViews();
                    AdManager.getInstance().loadBanner(viewActivity, linearLayout);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                ((GreetingAnimatedCardActivity) this.activity).startMusic();
                return;
            default:
                ((ViewActivity) this.activity).playLayout.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((GreetingAnimatedCardActivity) this.activity).startMusic();
                return;
            default:
                ((ViewActivity) this.activity).playLayout.setVisibility(View.GONE);
                return;
        }
    }
}
