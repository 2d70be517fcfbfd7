/*
 * Holds its constructor's collaborators and a settable uncaught handler, with none of the
 * CrashlyticsController session or crash-handling methods, so nothing runs here.
 */
package unnamed;

import android.content.Context;

// Stands in for Firebase Crashlytics' CrashlyticsController (Crashlytics is not on the class
// path).
public class CrashController {
    public final Context context;
    public final BackgroundWorker worker;
    public final InstallIdProvider idProvider;
    public final DataCollectionGate dataCollectionGate;
    public final FileStore fileStore;
    public final MarkerFile crashMarker;
    public final AppInfo appInfo;
    public final FileStore userMetadata;
    public final MarkerFile logFileManager;
    public final ComponentLookup reportingCoordinator;
    public final ReportHolder reportHolder;
    public final AnalyticsProxyView analyticsEventLogger;
    public final SessionSubscriber sessionSubscriber;
    public UncaughtHandler uncaughtHandler;

    public CrashController(Context context, BackgroundWorker worker, InstallIdProvider idProvider, DataCollectionGate dataCollectionGate, FileStore fileStore, MarkerFile crashMarker, AppInfo appInfo, FileStore userMetadata, MarkerFile logFileManager, ComponentLookup reportingCoordinator, ReportHolder reportHolder, AnalyticsProxyView analyticsEventLogger, SessionSubscriber sessionSubscriber) {
        this.context = context;
        this.worker = worker;
        this.idProvider = idProvider;
        this.dataCollectionGate = dataCollectionGate;
        this.fileStore = fileStore;
        this.crashMarker = crashMarker;
        this.appInfo = appInfo;
        this.userMetadata = userMetadata;
        this.logFileManager = logFileManager;
        this.reportingCoordinator = reportingCoordinator;
        this.reportHolder = reportHolder;
        this.analyticsEventLogger = analyticsEventLogger;
        this.sessionSubscriber = sessionSubscriber;
    }
}
