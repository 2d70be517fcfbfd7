package unnamed;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsApi;

// Stands in for Firebase Crashlytics' IdManager (Crashlytics is not on the class path).
public class InstallIdProvider {
    public static final String SLASH_REGEX = "/";

    public final Context context;
    public final String packageName;
    public final FirebaseInstallationsApi installations;
    public final DataCollectionGate gate;

    public InstallIdProvider(Context context, String packageName, FirebaseInstallationsApi installations, DataCollectionGate gate) {
        this.context = context;
        this.packageName = packageName;
        this.installations = installations;
        this.gate = gate;
    }

    /**
     * Asks the package manager afresh on each call and passes on its null; Crashlytics' IdManager
     * caches the result and gives a non-null value.
     */
    public String getInstallerPackageName() {
        return context.getPackageManager().getInstallerPackageName(packageName);
    }
}
