package unnamed;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Stands in for Material's private BottomSheetDialog.EdgeToEdgeCallback: it pads the sheet by the
// top inset once the sheet reaches the top of the window.
public class InsetsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheetView;
    public final WindowInsetsCompat insets;
    public Window window;

    public InsetsSheetCallback(View sheetView, WindowInsetsCompat insets) {
        this.sheetView = sheetView;
        this.insets = insets;
    }

    /**
     * Only stores the window, while Material also uses it to switch the status bar's light
     * appearance as the sheet moves.
     */
    public void applyToWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        setPaddingForPosition(bottomSheet);
    }

    private void setPaddingForPosition(View bottomSheet) {
        int top = bottomSheet.getTop() < insets.getSystemWindowInsetTop() ? insets.getSystemWindowInsetTop() - bottomSheet.getTop() : 0;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), top, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
