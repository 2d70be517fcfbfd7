/*
 * Binder interface for custom-tab callbacks: a named extra callback with a Bundle, and a notice
 * that a message channel is ready.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {
    /**
     * Swapping '$' for '.' gives the dotted descriptor
     * android.support.customtabs.ICustomTabsCallback.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    void notifyExtraCallback(String callbackName, Bundle bundle) throws RemoteException;

    void notifyMessageChannelReady(Bundle bundle) throws RemoteException;
}
