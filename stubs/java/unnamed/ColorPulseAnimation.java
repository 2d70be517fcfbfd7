// Stands in for autoimageslider IndicatorView ColorAnimation (not on the class path): the animator,
// the two colors and their color value holders.
package unnamed;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

public abstract class ColorPulseAnimation {
    public final AnimationCallback listener;
    public Animator animator;
    public int defaultColor = 0x33ffffff;
    public int selectedColor = 0xffffffff;

    public ColorPulseAnimation(AnimationCallback listener) {
        this.listener = listener;
        this.animator = createAnimator();
    }

    public abstract Animator createAnimator();

    public abstract ValueAnimator createValueAnimator();

    public PropertyValuesHolder createColorHolder(boolean reverse) {
        PropertyValuesHolder holder;
        if (reverse) {
            holder = PropertyValuesHolder.ofInt("ANIMATION_COLOR_REVERSE", selectedColor, defaultColor);
        } else {
            holder = PropertyValuesHolder.ofInt("ANIMATION_COLOR", defaultColor, selectedColor);
        }
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }
}
