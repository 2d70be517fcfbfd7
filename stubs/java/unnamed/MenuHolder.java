// Stands in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo (package-private):
// one showing menu and its popup window.
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;

public class MenuHolder {
    /** The menu's popup window and whether it is modal. */
    public static final class Window {
        public final ListPopupWindow popup;
        public final boolean modal;

        public Window(ListPopupWindow popup) {
            this.popup = popup;
            this.modal = popup.isModal();
        }

        public void show() {
            popup.show();
        }
    }

    public final Window window;

    public MenuHolder(Window window) {
        this.window = window;
    }
}
