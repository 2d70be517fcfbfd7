/*
 * Full-screen dialog with a transparent window background that shows a card with manual and auto
 * buttons. Each button gets a SizeDialogClickListener tagged 0 or 1, and the card is clipped to
 * the outline from ClipOutlineProvider.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

public final class SizeDialog extends Dialog {
    public Context context;
    public RelativeLayout mainCard;
    public TextView manualButton;
    public TextView autoButton;

    public SizeDialog(Context context) {
        super(context);
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_size);
        // The window is sized after setContentView so the dialog fills the screen, and the
        // transparent background leaves only the card's shape visible.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.manualButton = findViewById(R.id.btn_manual);
        this.autoButton = findViewById(R.id.btn_auto);
        this.mainCard = findViewById(R.id.main_card);
        this.manualButton.setOnClickListener(new SizeDialogClickListener(this, 0));
        this.autoButton.setOnClickListener(new SizeDialogClickListener(this, 1));
        ClipOutlineProvider outlineProvider = new ClipOutlineProvider(this, 1);
        this.mainCard.setOutlineProvider(outlineProvider);
        // Clipping takes effect only with both the outline provider and setClipToOutline(true).
        this.mainCard.setClipToOutline(true);
    }
}
