package unnamed;

/**
 * Adds nothing to CallbackWrapper. It only forwards the callback to the superclass constructor.
 */
public final class DelegatingWrapper extends CallbackWrapper {
    public DelegatingWrapper(WrapperCallback cb) {
        super(cb);
    }
}
