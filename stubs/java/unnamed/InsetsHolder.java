package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

// Stands in for androidx.core's WindowInsetsControllerCompat.Impl30 (package-private in
// androidx.core): the platform insets controller of a view from API 30.
public class InsetsHolder extends BoundaryHolder {
    public WindowInsetsController controller;

    public InsetsHolder(View view, int kind) {
        super(view, kind);
    }
}
