package unnamed;

/**
 * Adds nothing to Wi. It only forwards the callback to the superclass constructor.
 */
public final class DelegatingWrapper extends Wi {
    public DelegatingWrapper(gW cb) {
        super(cb);
    }
}
