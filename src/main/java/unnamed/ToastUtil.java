/*
 * Each method, whatever its name, ends in makeText and builds the same short-duration toast; the
 * error and success variants differ only in name, not in look or length.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. Every factory returns the Toast; the caller shows it. */
public final class ToastUtil {

    public static Toast makeText(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeToast(Context context, String text) {
        return makeText(context, text);
    }

    public static Toast create(Context context, String text) {
        return makeText(context, text);
    }

    public static Toast error(Context context, String text) {
        return makeText(context, text);
    }

    public static Toast errorToast(Context context, String text) {
        return makeText(context, text);
    }

    public static Toast successToast(Context context, String text) {
        return makeText(context, text);
    }
}
