// Stands in for com.google.protobuf.UninitializedMessageException.
package unnamed;

public final class UninitializedException extends RuntimeException {
    /**
     * Unlike protobuf's constructors, this one takes no message or list of missing fields.
     */
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}
