// Stands in for androidx.datastore's preferencesDataStore property delegate (DataStore is not on the
// class path): one store per delegate, made on first use.
package unnamed;

import android.content.Context;

public final class DataStoreDelegate {
    /** The delegate's value: the store. */
    public static final class Handle {
        public final Object store;

        public Handle(Object store) {
            this.store = store;
        }
    }

    public final String name;
    public final Object corruptionHandler;
    private Handle handle;

    public DataStoreDelegate(String name, Object corruptionHandler) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
    }

    public synchronized Handle getValue(Context context, PropertyRef property) {
        if (handle == null) {
            // The stand-in store has no data of its own; its flow emits nothing.
            PreferenceStore store = () -> new DataFlow() {
            };
            handle = new Handle(store);
        }
        return handle;
    }
}
