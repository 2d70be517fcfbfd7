package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Yes" of the web screen's exit dialog: closes the dialog and the screen.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ExitClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
