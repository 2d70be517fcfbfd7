package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;

/**
 * The exit sheet of the main menu (ActivityBackHandler's default kind): the card (kind 0) and its
 * "Exit" text (kind 1) both close the sheet and the app's screens.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityBackHandler handler;
    public final BottomSheetDialog sheetDialog;

    public ExitDialogClickListener(int kind, ActivityBackHandler handler, BottomSheetDialog sheetDialog) {
        this.kind = kind;
        this.handler = handler;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public void onClick(View view) {
        sheetDialog.dismiss();
        ((SplashActivity) handler.target).finishAffinity();
    }
}
