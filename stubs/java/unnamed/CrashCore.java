/*
 * Has none of CrashlyticsCore's methods, so crashMarker, initializationMarker and controller stay
 * null unless assigned from outside; context, start time and worker are set at construction.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.ExecutorService;

// Stands in for Firebase Crashlytics' CrashlyticsCore (Crashlytics is not on the class path): the
// parts the registrar and the event logger touch.
public class CrashCore {
    public final FirebaseApp app;
    public final Context context;
    public final InstallIdProvider idProvider;
    public final ReportHolder reportHolder;
    public final DataCollectionGate dataCollectionGate;
    public final BreadcrumbSource breadcrumbSource;
    public final AnalyticsProxyView eventLogger;
    public final FileStore fileStore;
    public final ExecutorService executorService;
    public final SessionSubscriber sessionSubscriber;
    public final TaggedAction nativeComponent;
    public final BackgroundWorker worker;
    public final long startTime = System.currentTimeMillis();
    public MarkerFile crashMarker;
    public MarkerFile initializationMarker;
    public CrashController controller;

    public CrashCore(FirebaseApp app, InstallIdProvider idProvider, ReportHolder reportHolder, DataCollectionGate dataCollectionGate, AnalyticsProxyView breadcrumbSource, AnalyticsProxyView eventLogger, FileStore fileStore, ExecutorService executorService, SessionSubscriber sessionSubscriber, TaggedAction nativeComponent) {
        this.app = app;
        this.context = app.getApplicationContext();
        this.idProvider = idProvider;
        this.reportHolder = reportHolder;
        this.dataCollectionGate = dataCollectionGate;
        this.breadcrumbSource = breadcrumbSource;
        this.eventLogger = eventLogger;
        this.fileStore = fileStore;
        this.executorService = executorService;
        this.sessionSubscriber = sessionSubscriber;
        this.nativeComponent = nativeComponent;
        this.worker = new BackgroundWorker(executorService);
    }
}
