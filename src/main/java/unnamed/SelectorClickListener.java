package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorActivity;

/**
 * Card photo picker: 0 back (RESULT_CANCELED), 1 title opens the folder list, 2 Done. Done needs
 * at least one picked photo; it then asks, in SizeDialog, whether to crop by hand or fit
 * automatically.
 */
public final class SelectorClickListener implements View.OnClickListener {
    public final int kind;
    public final ImagesSelectorActivity activity;

    public SelectorClickListener(ImagesSelectorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImagesSelectorActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.folderDialog = new FolderDialog(activity, activity.folderList, activity);
                activity.folderDialog.show();
                return;
            default:
                if (activity.selectedImages.isEmpty()) {
                    ToastUtil.makeText(activity, activity.getString(R.string.select_Images)).show();
                    return;
                }
                SizeDialog sizeDialog = new SizeDialog(activity);
                sizeDialog.context = activity;
                sizeDialog.show();
                return;
        }
    }
}
