/*
 * Animator listener that drives a snackbar's show and hide callbacks and fades its content, with
 * mode choosing the behavior. When an animation ends, modes 0 and 2 report hidden, and mode 1 and
 * all others report shown. When one starts, mode 1 fades the message and a visible action in, mode
 * 2 fades them out, and other modes add nothing. For modes 1 and 2 the SnackbarAnimator's content
 * view must be a SnackbarContentLayout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;

    public final SnackbarAnimator callback;

    public SnackbarAnimatorListener(SnackbarAnimator snackbarAnimator, int mode) {
        super();
        this.mode = mode;
        this.callback = snackbarAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SnackbarAnimator callback = this.callback;
        switch (mode) {
            case 0:
                callback.onHidden();
                break;
            case 1:
                callback.onShown();
                break;
            case 2:
                callback.onHidden();
                break;
            default:
                callback.onShown();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            // The fade-in ends together with the main animation: it starts after duration -
            // fadeInDuration, e.g. 250 and 180 give a 70 ms delay and a 180 ms fade.
            case 1:
                SnackbarAnimator callback = this.callback;
                ContentViewCallback view = callback.contentView;
                int duration = callback.animationDuration;
                int fadeInDuration = callback.fadeInDuration;
                SnackbarContentLayout snackbarContentLayout = ((SnackbarContentLayout) view);
                snackbarContentLayout.getMessageView().setAlpha(0.0f);
                long fadeDuration = fadeInDuration;
                long startDelay = duration - fadeInDuration;
                snackbarContentLayout.getMessageView().animate().alpha(1.0f).setDuration(fadeDuration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setStartDelay(startDelay).start();
                // Visibility 0 is View.VISIBLE; a hidden action view is left untouched.
                if (snackbarContentLayout.getActionView().getVisibility() == 0) {
                    snackbarContentLayout.getActionView().setAlpha(0.0f);
                    snackbarContentLayout.getActionView().animate().alpha(1.0f).setDuration(fadeDuration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setStartDelay(startDelay).start();
                    break;
                }
                break;
            // The fade-out starts with no delay from full opacity, so both views reach 0 after
            // fadeOutDuration.
            case 2:
                SnackbarAnimator callback2 = this.callback;
                ContentViewCallback view2 = callback2.contentView;
                int fadeOutDuration = callback2.fadeOutDuration;
                SnackbarContentLayout snackbarContentLayout2 = ((SnackbarContentLayout) view2);
                snackbarContentLayout2.getMessageView().setAlpha(1.0f);
                long hideDuration = fadeOutDuration;
                snackbarContentLayout2.getMessageView().animate().alpha(0.0f).setDuration(hideDuration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setStartDelay(0L).start();
                if (snackbarContentLayout2.getActionView().getVisibility() == 0) {
                    snackbarContentLayout2.getActionView().setAlpha(1.0f);
                    snackbarContentLayout2.getActionView().animate().alpha(0.0f).setDuration(hideDuration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setStartDelay(0L).start();
                    break;
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    /**
     * The middle int is ignored; this builds the same listener as the two-argument constructor.
     */
    public SnackbarAnimatorListener(SnackbarAnimator snackbarAnimator, int unused, int mode) {
        super();
        this.mode = mode;
        this.callback = snackbarAnimator;
    }
}
