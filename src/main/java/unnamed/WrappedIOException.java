/*
 * Wraps one IOException, exposed both as the standard cause and as typed fields.
 */
package unnamed;

import java.io.IOException;

/**
 * Unchecked exception that carries an {@code IOException}.
 */
public final class WrappedIOException extends RuntimeException {

    public final IOException cause;

    public IOException pendingCause;

    /**
     * pendingCause starts equal to cause but, unlike cause, is not final and can be replaced
     * later.
     */
    public WrappedIOException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.pendingCause = cause;
    }
}
