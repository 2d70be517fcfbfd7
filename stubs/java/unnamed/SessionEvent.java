// Stands in for Crashlytics' CrashlyticsReport.Session.Event (Crashlytics is not on the class path).
package unnamed;

public abstract class SessionEvent {
}
