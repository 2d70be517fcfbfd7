/*
 * Builds the matrix that maps a view's coordinates into an ancestor's coordinates, recursing up to
 * the ancestor and then applying each parent's scroll, each view's position and its own transform
 * on the way back down.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {

    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal pointCache = new ThreadLocal();

    public static void computeMatrixToAncestor(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the ancestor or at a parent that is not a View. Because preTranslate
        // and preConcat multiply on the right, each child's own transform applies to a point
        // first. For example, a view at left 10 inside a parent at left 20 scrolled by 5 maps x 0
        // to 25.
        if (parent instanceof View && parent != viewParent) {
            computeMatrixToAncestor(viewParent, (View) parent, matrix);
            matrix.preTranslate(-((View) parent).getScrollX(), -((View) parent).getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
