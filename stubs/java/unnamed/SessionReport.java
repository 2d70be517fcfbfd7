// Stands in for Crashlytics' CrashlyticsReportWithSessionId: a report and its session id.
package unnamed;

public class SessionReport {
    public final ReportPayload report;
    public final String sessionId;

    public SessionReport(ReportPayload report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}
