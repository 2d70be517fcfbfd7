package unnamed;

import android.content.Context;

// Stands in for Firebase Crashlytics' SessionReportingCoordinator (and, as a cast target,
// firebase-messaging's package-private GmsRpc); neither is reachable from here.
public class ComponentLookup {
    public final Context context;
    public final InstallIdProvider idProvider;
    public final AppInfo appInfo;

    public ComponentLookup(Context context, InstallIdProvider idProvider, AppInfo appInfo) {
        this.context = context;
        this.idProvider = idProvider;
        this.appInfo = appInfo;
    }

    public static ComponentLookup createCoordinator(Context context, InstallIdProvider idProvider, FileStore fileStore, AppInfo appInfo, MarkerFile logFileManager, FileStore userMetadata, ValueBox trimmingStrategy, SettingsController settings, AnalyticsProxyView eventLogger, SessionSubscriber sessionSubscriber) {
        return new ComponentLookup(context, idProvider, appInfo);
    }
}
