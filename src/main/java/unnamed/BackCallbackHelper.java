/*
 * Wraps the platform back-gesture API so callers can hold the dispatcher and callback as plain
 * Objects: look up the dispatcher from a view, adapt a Runnable into a callback, then register and
 * later unregister that same callback.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {

    public static OnBackInvokedDispatcher findDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Runnable callback) {
        Objects.requireNonNull(callback);
        // Each call returns a new callback object, so the one that was registered must be kept in
        // order to unregister it.
        return callback::run;
    }

    /**
     * Overlay priority places this callback ahead of default-priority ones.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
