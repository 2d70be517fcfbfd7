package unnamed;

import android.os.Bundle;

// Stands in for Firebase Crashlytics' AnalyticsEventLogger (Crashlytics is not on the class path).
public interface AnalyticsReceiver {
    void logAnalyticsEvent(Bundle params);
}
