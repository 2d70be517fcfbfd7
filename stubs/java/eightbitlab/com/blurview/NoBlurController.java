// Part of the stand-in for the BlurView library (eightbitlab.com.blurview): the library falls back
// to such a controller when it cannot blur; every setting is accepted and nothing is drawn.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

final class NoBlurController implements BlurViewFacade {
    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        return this;
    }
}
