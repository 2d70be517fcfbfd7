// Stands in for firebase-sessions SessionDatastore (firebase-sessions is not on the class path).
package unnamed;

public interface SettingsStore {
}
