package unnamed;

// Stands in for zip4j's ZipException (zip4j is not on the class path).
public class DecryptException extends Exception {
    public DecryptException(String message) {
        super(message);
    }
}
