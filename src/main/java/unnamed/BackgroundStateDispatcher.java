/*
 * Relays app-wide foreground and background changes from the background detector to every
 * AppOptions whose autoManaged flag is set. Under the shared AppOptions.lock it walks a snapshot
 * of all instances and their listeners. Returning to the foreground makes each listener's app
 * register a heartbeat; going to the background does nothing beyond a null check on the app.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateDispatcher implements BackgroundDetector.BackgroundStateChangeListener {


    /**
     * Shared slot for a dispatcher instance that any thread can read or set atomically.
     */
    public static final AtomicReference instance = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        synchronized (AppOptions.lock) {
            // Iterates a copy of the instance values, so the loop works on a fixed snapshot rather
            // than on the map itself.
            Iterator it = new ArrayList(AppOptions.instances.values()).iterator();
            while (it.hasNext()) {
                AppOptions options = (AppOptions) it.next();
                if (options.autoManaged.get()) {
                    // backgroundListeners is a CopyOnWriteArrayList, so this iterator sees a
                    // snapshot and is not disturbed by listeners added or removed meanwhile.
                    Iterator it2 = ((CopyOnWriteArrayList) options.backgroundListeners).iterator();
                    while (it2.hasNext()) {
                        ForegroundListener listener = (ForegroundListener) it2.next();
                        AppOptions app = listener.app;
                        if (background) {
                            app.getClass();
                        } else {
                            ((HeartbeatController) app.heartbeatController.get()).registerHeartbeat();
                        }
                    }
                }
            }
        }
    }
}
