package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// Stands in for the private edge-to-edge state of Material's BottomSheetDialog (its behavior,
// sheet view and edge-to-edge callback), which the dialog keeps in private fields.
public class SheetDialog extends BottomSheetDialog {
    public BottomSheetBehavior behavior;
    public View sheetView;
    public InsetsSheetCallback edgeCallback;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
        this.behavior = getBehavior();
    }
}
