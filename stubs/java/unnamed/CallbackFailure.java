// Stands in for com.bumptech.glide.load.engine.CallbackException (package-private): a callback
// threw while a result was delivered.
package unnamed;

public final class CallbackFailure extends RuntimeException {
    public CallbackFailure(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
