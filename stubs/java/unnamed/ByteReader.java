package unnamed;

import java.io.IOException;

// Stands in for Glide's DefaultImageHeaderParser.Reader (package-private in Glide): reads image
// header bytes.
public interface ByteReader {
    long skip(long total) throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;

    short getUInt8() throws IOException;

    int getUInt16() throws IOException;
}
