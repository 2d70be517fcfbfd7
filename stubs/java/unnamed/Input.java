package unnamed;

// Stands in for androidx.datastore's CorruptionException (datastore is not on the class path).
public class Input extends java.io.IOException {
    public Input(String message, Throwable cause) {
        super(message, cause);
    }
}
