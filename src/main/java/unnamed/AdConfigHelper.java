package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Checks on the server's config values (see RemoteConfig), plus the Glide "into" step that
 * library code shares.
 */
public final class AdConfigHelper {

    /** True when the stored value of {@code key} equals {@code expected}, ignoring case. */
    public static boolean hasValue(String key, String expected) {
        return RemoteConfig.getInstance().getString(key).equalsIgnoreCase(expected);
    }

    /** Same as {@link #hasValue(String, String)}. */
    public static boolean isValue(String key, String expected) {
        return hasValue(key, expected);
    }

    /** Same as {@link #hasValue(String, String)}. */
    public static boolean isEnabled(String key, String expected) {
        return hasValue(key, expected);
    }

    /** Loads the request into the view. */
    public static void loadInto(RequestBuilder<?> request, ImageView view) {
        request.into(view);
    }

    /**
     * Called where library code reads a value whose type has no implementation in the app
     * (a Firebase id listener, a date selector): only the null check stays.
     */
    public static void requireListener(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
