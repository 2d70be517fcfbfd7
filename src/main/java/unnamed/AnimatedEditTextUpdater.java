/*
 * Animator listener that stores each animated float, minus a fixed offset, in the edit text's z
 * field and then redraws it.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.widgets.AnimatedEditText;

public final class AnimatedEditTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedEditText editText;
    public final float offset;

    public AnimatedEditTextUpdater(AnimatedEditText editText, float offset) {
        this.editText = editText;
        this.offset = offset;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // E.g. an animated value of 12.0 with an offset of 4.0 leaves z at 8.0.
        this.editText.z = ((Float) animation.getAnimatedValue()).floatValue();
        this.editText.z -= this.offset;
        this.editText.invalidate();
    }
}
