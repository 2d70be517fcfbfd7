package unnamed;

// Stands in for Firebase Crashlytics' SettingsProvider (Crashlytics is not on the class path).
public interface SettingsSource {
}
