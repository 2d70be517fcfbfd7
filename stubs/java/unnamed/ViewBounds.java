package unnamed;

import android.view.View;

// Stands in for RecyclerView's ViewBoundsCheck.Callback (package-private in recyclerview): the
// parent's space and the children's edges that a bounds check reads.
public interface ViewBounds {
    int available();

    int getTopOffset(View view);

    int getBottomOffset(View view);

    View getChild(int index);

    int getChildCount();
}
