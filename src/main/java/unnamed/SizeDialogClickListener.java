package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorActivity;

/**
 * SizeDialog buttons: 0 manual (crop each photo in UCrop), 1 auto (fit each photo to its slot).
 * The dialog's context is the photo picker that opened it.
 */
public final class SizeDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SizeDialog dialog;

    public SizeDialogClickListener(SizeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        ImagesSelectorActivity activity = (ImagesSelectorActivity) this.dialog.context;
        // onSelectionUpdated: 1 starts the crop chain, 0 fits without a crop screen.
        activity.onSelectionUpdated(this.kind == 0 ? 1 : 0);
    }
}
