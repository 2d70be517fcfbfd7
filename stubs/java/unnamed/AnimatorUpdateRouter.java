// Stands in for a merged library ValueAnimator.AnimatorUpdateListener. Kind 4 is the
// autoimageslider scale animation: it copies the animated colors and radii into the value and
// reports it.
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateRouter implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public AnimatorUpdateRouter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 4: {
                // owner is a ScaleAnimator; its value cache is read by name.
                ColorPulseAnimation scale = (ColorPulseAnimation) owner;
                ScaleValue value;
                try {
                    value = (ScaleValue) owner.getClass().getField("valueCache").get(owner);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                value.color = (int) animation.getAnimatedValue("ANIMATION_COLOR");
                value.colorReverse = (int) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                value.radius = (int) animation.getAnimatedValue("ANIMATION_SCALE");
                value.radiusReverse = (int) animation.getAnimatedValue("ANIMATION_SCALE_REVERSE");
                if (scale.listener != null) {
                    scale.listener.onValueUpdated(value);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown update kind " + kind);
        }
    }
}
