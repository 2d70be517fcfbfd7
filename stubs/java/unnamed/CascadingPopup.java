package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

// Stands in for appcompat's CascadingMenuPopup (package-private in appcompat): the menus it shows,
// the anchor they were shown on and the handler of delayed submenu hovers.
public class CascadingPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
    public View shownAnchorView;

    public boolean isShowing() {
        return !showingMenus.isEmpty();
    }

    public void dismiss() {
        showingMenus.clear();
        hoverHandler.removeCallbacksAndMessages(null);
    }
}
