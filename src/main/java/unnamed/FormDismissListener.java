package unnamed;

import com.google.android.ump.FormError;

/**
 * Told when the consent step is over: with null, or with the form's error.
 */
public interface FormDismissListener {
    void onFormDismissed(FormError formError);
}
