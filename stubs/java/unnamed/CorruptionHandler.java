package unnamed;

// Stands in for androidx.datastore's CorruptionHandler (datastore is not on the class path): turns
// a corrupted-file error into the value to use instead.
public interface CorruptionHandler {
    Object transform(Input input);
}
