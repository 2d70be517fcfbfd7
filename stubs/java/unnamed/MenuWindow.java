package unnamed;

import android.view.Window;

// Stands in for appcompat's ToolbarActionBar (package-private in appcompat): its window callback
// and the decor toolbar whose overflow menu may be open.
public class MenuWindow {
    public Window.Callback callback;
    public MenuHolder menuHolder;

    // Stands in for ToolbarActionBar's decor toolbar wrapper.
    public static class MenuHolder {
        public OverflowMenu menu;
    }

    // Stands in for the decor toolbar's overflow menu state.
    public interface OverflowMenu {
        boolean isOverflowOpen();
    }
}
