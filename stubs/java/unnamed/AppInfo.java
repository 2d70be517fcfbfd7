package unnamed;

import java.util.List;

// Stands in for Firebase Crashlytics' AppData (Crashlytics is not on the class path).
public class AppInfo {
    public final String googleAppId;
    public final String buildId;
    public final List<BuildIdEntry> buildIdInfoList;
    public final String installerPackageName;
    public final String packageName;
    public final String versionCode;
    public final String versionName;
    public final ValueBox developmentPlatformProvider;

    public AppInfo(String googleAppId, String buildId, List<BuildIdEntry> buildIdInfoList, String installerPackageName, String packageName, String versionCode, String versionName, ValueBox developmentPlatformProvider) {
        this.googleAppId = googleAppId;
        this.buildId = buildId;
        this.buildIdInfoList = buildIdInfoList;
        this.installerPackageName = installerPackageName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.developmentPlatformProvider = developmentPlatformProvider;
    }
}
