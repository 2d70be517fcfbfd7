/*
 * Adds a scale part to the color pulse animation. One 350 ms accelerate-decelerate ValueAnimator
 * carries forward and reverse color holders plus forward and reverse integer scale holders, and
 * its updates go through AnimatorUpdateRouter. updateScale rebuilds the holders only when an
 * animator exists and some input has changed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScaleAnimator extends ColorPulseAnimation {
    public int scaleFrom;
    public float scale;
    public final ScaleValue valueCache;

    public ScaleAnimator(AnimationCallback listener) {
        super(listener);
        this.valueCache = new ScaleValue();
    }
    @Override
    public final Animator createAnimator() {
        return createValueAnimator();
    }

    @Override
    public final ValueAnimator createValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new AnimatorUpdateRouter(this, 4));
        return valueAnimator;
    }
    /**
     * Forward runs from scaleFrom*scale to scaleFrom, and reverse runs the other way. With
     * scaleFrom 100 and scale 0.8, forward goes 80 to 100 and reverse 100 to 80; the product is
     * truncated to int.
     */
    public PropertyValuesHolder createScaleHolder(boolean reverse) {
        PropertyValuesHolder ofInt;
        if (reverse) {
            ofInt = PropertyValuesHolder.ofInt("ANIMATION_SCALE_REVERSE", this.scaleFrom, (int)(this.scaleFrom * this.scale));
        } else {
            ofInt = PropertyValuesHolder.ofInt("ANIMATION_SCALE", (int)(this.scaleFrom * this.scale), this.scaleFrom);
        }
        ofInt.setEvaluator(new IntEvaluator());
        return ofInt;
    }

    public final void updateScale(int defaultColor, int selectedColor, int scaleFrom, float scale) {
        if (this.animator == null) {
            return;
        }
        // Equal inputs return early and leave the current holders in place.
        if (this.defaultColor == defaultColor && this.selectedColor == selectedColor && this.scaleFrom == scaleFrom && this.scale == scale) {
            return;
        }
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
        this.scaleFrom = scaleFrom;
        this.scale = scale;
        // createScaleHolder reads scaleFrom and scale, so those fields are set before the holders
        // are built.
        final PropertyValuesHolder[] holders = new PropertyValuesHolder[]{this.createColorHolder(false), this.createColorHolder(true), createScaleHolder(false), createScaleHolder(true)};
        ((ValueAnimator) this.animator).setValues(holders);
    }
}
