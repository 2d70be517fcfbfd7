package unnamed;

import java.io.IOException;

// Stands in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (package-private).
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
