package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

// Stands in for appcompat's delayed submenu-hover runnable of CascadingMenuPopup (the int is its
// merged-class kind): it closes the menu shown after the hovered one at once and opens the hovered
// item. nextMenu is a CascadingMenuInfo and owner.target the popup, both with non-public members.
public class HoverRunnable implements Runnable {
    public final DownloadStore owner;
    public final Object nextMenu;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public HoverRunnable(DownloadStore owner, Object nextMenu, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (nextMenu != null) {
            LibraryInternals.set(owner.target, "mShouldCloseImmediately", true);
            ((MenuBuilder) LibraryInternals.get(nextMenu, "menu")).close(false);
            LibraryInternals.set(owner.target, "mShouldCloseImmediately", false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
