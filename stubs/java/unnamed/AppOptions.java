// Stands in for the private state of com.google.firebase.FirebaseApp (lock, instance map,
// automatic resource management flag, background listeners, heartbeat controller, context) that
// BackgroundStateDispatcher and BackgroundTask read; the public FirebaseApp does not expose it.
package unnamed;

import android.content.Context;

import com.google.firebase.components.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppOptions {
    public static final Object lock = new Object();
    public static final Map<String, AppOptions> instances = new HashMap<>();

    public final Context context;
    public final AtomicBoolean autoManaged = new AtomicBoolean(false);
    public final AtomicBoolean deleted = new AtomicBoolean(false);
    public final List<ForegroundListener> backgroundListeners = new CopyOnWriteArrayList<>();
    public final Lazy<HeartbeatController> heartbeatController;

    public AppOptions(Context context, Lazy<HeartbeatController> heartbeatController) {
        this.context = context;
        this.heartbeatController = heartbeatController;
    }

    public void ensureActive() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
