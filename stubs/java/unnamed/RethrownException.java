package unnamed;

// Stands in for an unidentified library Throwable type that ServiceFactory.a rethrows.
public class RethrownException extends Exception {
    public RethrownException(String message) {
        super(message);
    }
}
