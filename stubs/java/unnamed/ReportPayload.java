// Stands in for Crashlytics' CrashlyticsReport (Crashlytics is not on the class path).
package unnamed;

public class ReportPayload {
}
