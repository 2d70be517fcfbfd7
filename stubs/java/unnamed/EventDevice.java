// Stands in for a Crashlytics CrashlyticsReport.Session.Event part (Crashlytics is not on the class path).
package unnamed;

public class EventDevice {
}
