// Stands in for the androidx.browser CustomTabsClient callback stub (androidx.browser is not on the
// class path): it forwards to the app's androidx.browser CustomTabsCallback.
package unnamed;

import android.os.Bundle;

public class MessageHost {
    /** androidx.browser.customtabs.CustomTabsCallback methods the stub forwards to. */
    public interface Callback {
        void extraCallback(String callbackName, Bundle args);

        void onPostMessage(String message, Bundle extras);
    }

    public final Callback callback;

    public MessageHost(Callback callback) {
        this.callback = callback;
    }
}
