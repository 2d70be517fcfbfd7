package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog: "OK" of the rendering-error dialog (kind 0) and
 * "Continue" of the web screen's exit dialog (kind 3).
 */
public final class ContinueClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ContinueClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
