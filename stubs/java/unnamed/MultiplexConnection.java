// Stands in for the OkHttp 4 okhttp3.internal.http2.Http2Connection parts that CacheTrimTask uses
// (OkHttp 3.14.9 on the class path has different internals): ping counters, writer, fail().
package unnamed;

import java.io.IOException;

public abstract class MultiplexConnection {
    /** Frame writer of the connection. */
    public interface Writer {
        void ping(int payload1, int payload2, boolean ack) throws IOException;
    }

    public long sentCount;
    public long acknowledgedCount;
    public final Writer writer;

    public MultiplexConnection(Writer writer) {
        this.writer = writer;
    }

    public abstract void fail(IOException e);
}
