package unnamed;

import android.view.View;

// Stands in for androidx.core's WindowInsetsControllerCompat.Impl20 (package-private in
// androidx.core): the insets controller of a view before API 30 (the int is its merged-class kind).
public class BoundaryHolder {
    public View view;
    public final int kind;

    public BoundaryHolder(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
