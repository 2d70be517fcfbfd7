package unnamed;

// Stands in for Firebase Crashlytics' SettingsController (Crashlytics is not on the class path).
// Without the settings cache format, there is never a cached snapshot.
public class SettingsController {
    public Object settingsRef;
    public Object taskSourceRef;
    public Object context;
    public Object request;
    public Object timeProvider;
    public Object parser;
    public Object settingsCache;
    public Object settingsCall;
    public Object dataCollectionGate;

    public SettingsSnapshot loadCachedSettings(int behavior) {
        return null;
    }
}
