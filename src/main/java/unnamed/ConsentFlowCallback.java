package unnamed;

import com.google.android.ump.FormError;

/**
 * End of the consent form step of the splash check (kind 0): hands the result to
 * SplashCheckCallbacks, which starts the ads and shows the privacy link when needed.
 */
public final class ConsentFlowCallback implements FormDismissListener {
    public final SplashCheckCallbacks callbacks;
    public final int kind;

    public ConsentFlowCallback(SplashCheckCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void onFormDismissed(FormError formError) {
        callbacks.onConsentUpdated(formError);
    }
}
