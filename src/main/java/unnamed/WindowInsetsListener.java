/*
 * Adapts a compat insets listener to the platform listener interface. Each pass converts the
 * insets to WindowInsetsCompat and hands them to the delegate. Below API 30 it first forwards the
 * raw insets to any inset-animation callback on the view. When the insets equal the last ones, it
 * then calls the delegate without storing them or requesting another pass. New insets are stored
 * and followed by requestApplyInsets, while from API 30 the delegate's result is returned at once.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final OnApplyWindowInsetsListener delegate;
    public WindowInsetsCompat lastInsets;
    public WindowInsetsListener(View view, OnApplyWindowInsetsListener delegate) {
        this.view = view;
        this.delegate = delegate;
        this.lastInsets = null;
    }
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        int sdkInt = Build.VERSION.SDK_INT;
        OnApplyWindowInsetsListener listener = this.delegate;
        WindowInsetsCompat windowInsetsCompat;
        if (sdkInt < 30) {
            dispatchInsetsCallback(insets, this.view);
            // Repeated equal insets do not call requestApplyInsets, so the request made on the
            // previous pass does not start yet another one.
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
        ViewCompat.requestApplyInsets(view);
        return windowInsetsCompat.toWindowInsets();
    }

    /**
     * Passes the insets to the inset-animation callback that WindowInsetsAnimationCompat keeps in the
     * view's tag (ViewCompat's own helper for this is not public).
     */
    private static void dispatchInsetsCallback(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener callback =
                (View.OnApplyWindowInsetsListener) view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (callback != null) {
            callback.onApplyWindowInsets(view, insets);
        }
    }
}
