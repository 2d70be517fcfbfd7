package unnamed;

import java.io.IOException;

/**
 * An IOException with no message and no cause.
 */
public final class StreamException extends IOException {

    /**
     * Creates an instance of {@code StreamException}.
     */
    public StreamException() {
        super();
    }

}
