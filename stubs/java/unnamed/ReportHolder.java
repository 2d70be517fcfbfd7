package unnamed;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

// Stands in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy (Crashlytics is not
// on the class path): it publishes the native component once the deferred one is available.
public class ReportHolder {
    public final Deferred deferred;
    public final AtomicReference reference = new AtomicReference();

    public ReportHolder(Deferred deferred) {
        this.deferred = deferred;
    }
}
