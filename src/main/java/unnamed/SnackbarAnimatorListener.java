package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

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
            case 1:
                SnackbarAnimator callback = this.callback;
                ContentView view = callback.contentView;
                int duration = callback.animationDuration;
                int fadeInDuration = callback.fadeInDuration;
                SnackbarContentLayout snackbarContentLayout = ((SnackbarContentLayout) view);
                snackbarContentLayout.j.setAlpha(0.0f);
                long fadeDuration = fadeInDuration;
                long startDelay = duration - fadeInDuration;
                snackbarContentLayout.j.animate().alpha(1.0f).setDuration(fadeDuration).setInterpolator(snackbarContentLayout.l).setStartDelay(startDelay).start();
                if (snackbarContentLayout.k.getVisibility() == 0) {
                    snackbarContentLayout.k.setAlpha(0.0f);
                    snackbarContentLayout.k.animate().alpha(1.0f).setDuration(fadeDuration).setInterpolator(snackbarContentLayout.l).setStartDelay(startDelay).start();
                    break;
                }
                break;
            case 2:
                SnackbarAnimator callback2 = this.callback;
                ContentView view2 = callback2.contentView;
                int fadeOutDuration = callback2.fadeOutDuration;
                SnackbarContentLayout snackbarContentLayout2 = ((SnackbarContentLayout) view2);
                snackbarContentLayout2.j.setAlpha(1.0f);
                long hideDuration = fadeOutDuration;
                snackbarContentLayout2.j.animate().alpha(0.0f).setDuration(hideDuration).setInterpolator(snackbarContentLayout2.l).setStartDelay(0L).start();
                if (snackbarContentLayout2.k.getVisibility() == 0) {
                    snackbarContentLayout2.k.setAlpha(1.0f);
                    snackbarContentLayout2.k.animate().alpha(0.0f).setDuration(hideDuration).setInterpolator(snackbarContentLayout2.l).setStartDelay(0L).start();
                    break;
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    public SnackbarAnimatorListener(SnackbarAnimator snackbarAnimator, int unused, int mode) {
        super();
        this.mode = mode;
        this.callback = snackbarAnimator;
    }
}
