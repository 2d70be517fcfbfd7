package unnamed;

// Stands in for a cached Firebase Crashlytics Settings snapshot.
public class SettingsSnapshot {
}
