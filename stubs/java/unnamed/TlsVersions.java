// Stands in for androidx.datastore PreferenceDataStoreDelegateKt.preferencesDataStore(name, handler).
package unnamed;

public final class TlsVersions {
    public static DataStoreDelegate createDataStore(String name, Object corruptionHandler) {
        return new DataStoreDelegate(name, corruptionHandler);
    }
}
