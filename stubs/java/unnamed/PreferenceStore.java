// Stands in for androidx.datastore.core.DataStore (DataStore is not on the class path): its data flow.
package unnamed;

public interface PreferenceStore {
    DataFlow getData();
}
