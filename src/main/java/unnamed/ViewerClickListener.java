/*
 * Handles the picker's two buttons by kind: 0 goes back through the activity's own back handling,
 * and any other kind builds a new FolderDialog over folderList, passing the activity as both
 * context and third argument, and shows it.
 */
package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorViewActivity;

/**
 * Single-photo picker: 0 back (RESULT_CANCELED), 1 title opens the folder list.
 */
public final class ViewerClickListener implements View.OnClickListener {
    public final int kind;
    public final ImagesSelectorViewActivity activity;

    public ViewerClickListener(ImagesSelectorViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImagesSelectorViewActivity activity = this.activity;
        if (this.kind == 0) {
            activity.onBackPressed();
            return;
        }
        // A fresh dialog is made on each click and replaces the one held in folderDialog.
        activity.folderDialog = new FolderDialog(activity, activity.folderList, activity);
        activity.folderDialog.show();
    }
}
