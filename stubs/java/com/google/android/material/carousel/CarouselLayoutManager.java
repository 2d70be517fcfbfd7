// Stands in for com.google.android.material.carousel.CarouselLayoutManager (Material 1.4.0 on the
// class path has no carousel): orientation and the parent's padded edges.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public int orientation = RecyclerView.HORIZONTAL;

    public boolean isHorizontal() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    public int getParentTop() {
        return getPaddingTop();
    }

    public int getParentBottom() {
        return getHeight() - getPaddingBottom();
    }

    public int getParentLeft() {
        return getPaddingLeft();
    }

    public int getParentRight() {
        return getWidth() - getPaddingRight();
    }
}
