// Stands in for the end-icon part of com.google.android.material.textfield.TextInputLayout /
// EndCompoundLayout (its fields are not public): the end icon view and its long-click listener.
package unnamed;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class EndIconHolder {
    public final CheckableImageButton endIconView;
    public View.OnLongClickListener longClickListener;

    public EndIconHolder(CheckableImageButton endIconView) {
        this.endIconView = endIconView;
    }
}
