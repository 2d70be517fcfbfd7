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
        // Kind 0 runs LottieDrawable.p. Every other value, not just 1, runs LottieDrawable.l.
        switch (kind) {
            case 0:
                LottieDrawable.p(drawable);
                break;
            default:
                LottieDrawable.l(drawable);
        }
    }
}
