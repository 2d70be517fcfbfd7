// Stands in for androidx.datastore.preferences.core.Preferences.Key (DataStore is not on the class path).
package unnamed;

public final class DataKey {
    public final String name;

    public DataKey(String name) {
        this.name = name;
    }
}
