package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

/**
 * A small "please wait" dialog: a spinner and {@link #message}. It cannot be cancelled by the
 * user; the screen that shows it dismisses it.
 */
public final class LoadingDialog extends Dialog {
    public final int kind;
    public String message;

    public LoadingDialog(Context context, int kind) {
        super(context);
        this.kind = kind;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.txtLoadingMessage)).setText(message);
    }
}
