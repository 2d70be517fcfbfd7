/*
 * Wraps a stream, counts the bytes read, and throws IOException if the underlying stream ends
 * before the expected length is reached. Every read path reports its result to onBytesRead.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ContentLengthInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    /**
     * A negative count means end of stream; it throws only if fewer than expectedLength bytes
     * arrived, e.g. expected 100 but read 80.
     */
    public final void onBytesRead(int numBytesRead) throws IOException {
        if (numBytesRead >= 0) {
            this.bytesRead += numBytesRead;
        } else if (this.expectedLength - this.bytesRead > 0) {
            StringBuilder sb = new StringBuilder("Failed to read all expected data, expected: ");
            sb.append(this.expectedLength);
            sb.append(", but read: ");
            sb.append(this.bytesRead);
            throw new IOException(sb.toString());
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and the wrapped stream's own estimate,
        // cast to int.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int result = super.read();
        onBytesRead(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int numBytesRead = super.read(buffer, byteOffset, byteCount);
        onBytesRead(numBytesRead);
        return numBytesRead;
    }
}
