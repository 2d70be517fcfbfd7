// Stands in for firebase-sessions SessionDatastoreImpl.Companion: the delegated property of its store.
package unnamed;

public final class SettingsCompanion {
    public static final PropertyRef[] properties = {new PropertyRef() {
    }};
}
