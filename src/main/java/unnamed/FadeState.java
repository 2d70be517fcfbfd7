/*
 * Holds the timing of a fade and computes its value at a given time.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class FadeState {

    public float endValue;

    public float startValue;

    public long startTime;

    public int fadeInDuration;

    public int fadeOutDuration;

    public long pauseTime;

    public long resumeTime;

    public float resumeFactor;

    public int resumeDuration;

    /**
     * Before startTime the value is 0. Once a non-negative resumeTime is reached, it rises from 1
     * - resumeFactor to 1 over resumeDuration (factor 0.4, halfway: 0.5*0.4+0.6 = 0.8). Otherwise
     * it ramps from 0 to 0.5 over fadeInDuration.
     */
    public final float valueAt(long time) {
        if (time < this.startTime) {
            return 0.0f;
        }
        long resumeTime = this.resumeTime;
        if (resumeTime >= 0 && time >= resumeTime) {
            float resumeFactor = this.resumeFactor;
            return MathUtils.clamp((float) (time - resumeTime) / this.resumeDuration, 0.0f, 1.0f) * resumeFactor + (1.0f - resumeFactor);
        }
        return MathUtils.clamp((float) (time - this.startTime) / this.fadeInDuration, 0.0f, 1.0f) * 0.5f;
    }
}
