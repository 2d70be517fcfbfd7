// Stand-in for eightbitlab.com.blurview.BlurView (BlurView library by Dimezis, 1.6.x API, not served
// by a registry here). It is a plain FrameLayout that shows its children; it blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Returns the settings of the (absent) blur of rootView behind this view. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return new NoBlurController();
    }
}
