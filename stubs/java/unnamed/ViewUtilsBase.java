// Stands in for androidx.transition.ViewUtilsApi23 (package-private in androidx.transition).
package unnamed;

import android.graphics.Matrix;
import android.view.View;

/**
 * Abstract here; androidx's class is concrete and implements these methods.
 */
public abstract class ViewUtilsBase {
    public abstract void setTransitionAlpha(View view, float alpha);

    public abstract float getTransitionAlpha(View view);

    public abstract void setTransitionVisibility(View view, int visibility);

    public abstract void setBounds(View view, int left, int top, int right, int bottom);

    public abstract void transformToGlobal(View view, Matrix matrix);

    public abstract void transformToLocal(View view, Matrix matrix);
}
