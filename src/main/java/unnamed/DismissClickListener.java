package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog ("No, thanks" and "Later" of the rate dialog). The
 * int is the merged-class kind.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
