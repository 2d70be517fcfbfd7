package unnamed;

// Stands in for kotlinx.coroutines.internal.UndeliveredElementException.
public final class UndeliveredException extends RuntimeException {
    public UndeliveredException(String message, Throwable cause) {
        super(message, cause);
    }
}
