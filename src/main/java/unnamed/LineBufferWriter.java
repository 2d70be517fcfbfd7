/*
 * Splits written characters into lines at each newline. The current line is held in a
 * 128-character StringBuilder until a newline, flush or close empties it.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushLine() {
        StringBuilder buffer = this.buffer;
        if (buffer.length() > 0) {
            buffer.toString();
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] buffer, int offset, int len) {
        for (int i = 0; i < len; i++) {
            char character = buffer[offset + i];
            // The newline itself is never stored, so an empty line leaves nothing in the buffer.
            if (character == '\n') {
                flushLine();
            } else {
                this.buffer.append(character);
            }
        }
    }
}
