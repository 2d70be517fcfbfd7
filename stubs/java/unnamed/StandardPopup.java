// Stands in for androidx.appcompat.view.menu.StandardMenuPopup (package-private): a single menu popup
// anchored to a view.
package unnamed;

import android.view.View;

public class StandardPopup {
    public final MenuHolder.Window popup;
    public View shownAnchorView;

    public StandardPopup(MenuHolder.Window popup) {
        this.popup = popup;
    }

    public boolean isShowing() {
        return popup.popup.isShowing();
    }

    public void dismiss() {
        popup.popup.dismiss();
    }
}
