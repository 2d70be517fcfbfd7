package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Lets an image that the native ad puts into its MediaView keep its aspect ratio. */
public final class MediaHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
