package unnamed;

import android.view.Menu;

// Stands in for androidx.core's MenuHostHelper provider entry (newer than the served core 1.5.0):
// it wraps a MenuItemCallback.
public class MenuItemWrapper implements MenuItemCallback {
    public final MenuItemCallback wrapped;

    public MenuItemWrapper(MenuItemCallback wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onMenuChanged(Menu menu) {
        wrapped.onMenuChanged(menu);
    }
}
