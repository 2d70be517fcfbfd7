package unnamed;

import android.view.Menu;

// Stands in for androidx.core's MenuProvider (newer than the served core 1.5.0): told when a menu
// changes.
public interface MenuItemCallback {
    void onMenuChanged(Menu menu);
}
