package unnamed;

// Stands in for androidx.datastore Preferences.Key (datastore is not on the class path): a named
// preference key.
public final class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
