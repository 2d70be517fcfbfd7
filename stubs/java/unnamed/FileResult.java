/*
 * Holds no CrashlyticsReport, unlike CrashlyticsReportWithSessionId.
 */
package unnamed;

import java.io.File;

// Stands in for Firebase Crashlytics' CrashlyticsReportWithSessionId.
public class FileResult {
    public final String sessionId;
    public final File reportFile;

    public FileResult(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
