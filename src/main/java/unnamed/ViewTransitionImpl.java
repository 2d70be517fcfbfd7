/*
 * A ViewUtilsBase that forwards transition alpha, transition visibility, bounds and matrix
 * transforms straight to the matching View methods, keeping no state and making no checks.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionImpl extends ViewUtilsBase {

    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setTransitionVisibility(View view, int i) {
        view.setTransitionVisibility(i);
    }

    @Override
    public final void setBounds(View view, int i, int i2, int i3, int i4) {
        // Sets all four edges in one call instead of four separate setters.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
