package unnamed;

import android.os.Bundle;

// Stands in for Firebase Crashlytics' AnalyticsEventLogger as its breadcrumb receiver
// (Crashlytics is not on the class path).
public interface EventReceiver {
    void logEvent(Bundle params, String name);
}
