package unnamed;

import com.google.firebase.inject.Deferred;

// Stands in for Firebase Crashlytics' AnalyticsDeferredProxy (Crashlytics is not on the class
// path).
public class AnalyticsProxy {
    public final Deferred analyticsDeferred;

    public AnalyticsProxy(Deferred analyticsDeferred) {
        this.analyticsDeferred = analyticsDeferred;
    }
}
