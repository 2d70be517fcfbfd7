package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * Runs one of two LottieDrawable callbacks, selected by kind.
 */

public final class LottieDrawableRunner implements Runnable {

    public final int kind;
    public final LottieDrawable drawable;

    public LottieDrawableRunner(LottieDrawable drawable,
            int kind) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // Kind 0 redraws the drawable. Every other value, not just 1, re-applies its progress.
        switch (kind) {
            case 0:
                drawable.invalidateSelf();
                break;
            default:
                drawable.setProgress(drawable.getProgress());
        }
    }
}
