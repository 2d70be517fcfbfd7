package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * Adapts platform inset dispatch to a compat listener and remembers the last insets it saw.
 */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final CompatInsetsListener delegate;
    public InsetsCompat lastInsets;
    public WindowInsetsListener(View view, CompatInsetsListener delegate) {
        this.view = view;
        this.delegate = delegate;
        this.lastInsets = null;
    }
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        InsetsCompat insetsCompat = InsetsCompat.toCompat(view, insets);
        int sdkInt = Build.VERSION.SDK_INT;
        CompatInsetsListener listener = this.delegate;
        InsetsCompat windowInsetsCompat;
        // Below API 30, insets equal to the last seen ones go to the delegate without being stored
        // or triggering another request to apply insets.
        if (sdkInt < 30) {
            ViewTintCompat.dispatchInsetsCallback(insets, this.view);
            if (insetsCompat.equals(this.lastInsets)) {
                windowInsetsCompat = listener.onApplyWindowInsets(view, insetsCompat);
                return windowInsetsCompat.toWindowInsets();
            }
        }
        this.lastInsets = insetsCompat;
        windowInsetsCompat = listener.onApplyWindowInsets(view, insetsCompat);
        if (sdkInt >= 30) {
            return windowInsetsCompat.toWindowInsets();
        }
        // Below API 30, new insets also ask the view to apply insets again.
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        InsetsRequester.requestApplyInsets(view);
        return windowInsetsCompat.toWindowInsets();
    }

}
