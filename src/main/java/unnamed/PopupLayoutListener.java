/*
 * Responds to global layout passes for one of four popup owners chosen by kind, with owner cast to
 * match. Kind 0 opens a spinner's popup once. Kind 1, kind 2 and any other value keep an open
 * popup in step with its anchor: it is shown again at the new position while the anchor is visible
 * and dismissed when it is not.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public PopupLayoutListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                AppCompatSpinner spinner = (AppCompatSpinner) owner;
                // Shows the popup only if it is not already showing (what performClick does). It
                // then unregisters this listener so later layouts do not reopen it.
                spinner.performClick();
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                // Without an observer, the listener stays registered.
                if (viewTreeObserver == null) return;
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                return;
            }
            case 1: {
                DropdownPopup dropdownPopup = (DropdownPopup) owner;
                View anchorView = dropdownPopup.anchorView;
                // The popup closes if its anchor has left the window or has no visible area.
                // Otherwise its content width is recomputed before it is shown again, so it fits
                // the new layout.
                if (!anchorView.isAttachedToWindow() || !anchorView.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.dismiss();
                    return;
                }
                dropdownPopup.computeContentWidth();
                dropdownPopup.show();
                return;
            }
            case 2: {
                CascadingPopup listMenuPopup = (CascadingPopup) owner;
                if (listMenuPopup.isShowing()) {
                    ArrayList showingMenus = listMenuPopup.showingMenus;
                    if (showingMenus.size() > 0) {
                        // A modal first menu is left as it is. Otherwise every shown menu window
                        // is shown again while the anchor is visible, and the whole cascade is
                        // dismissed once it is not.
                        if (((MenuHolder) showingMenus.get(0)).window.modal) {
                            return;
                        }
                        View shownAnchorView = listMenuPopup.shownAnchorView;
                        if (shownAnchorView == null || !shownAnchorView.isShown()) {
                            listMenuPopup.dismiss();
                            return;
                        }
                        for (MenuHolder menuPopupHelper : (ArrayList<MenuHolder>) showingMenus) {
                            menuPopupHelper.window.show();
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                StandardPopup standardPopup = (StandardPopup) owner;
                if (standardPopup.isShowing()) {
                    // A modal popup is neither moved nor dismissed by layout changes.
                    if (standardPopup.popup.modal) {
                        return;
                    }
                    View shownAnchorView = standardPopup.shownAnchorView;
                    if (shownAnchorView == null || !shownAnchorView.isShown()) {
                        standardPopup.dismiss();
                    } else {
                        standardPopup.popup.show();
                    }
                }
            }
        }
    }
}
