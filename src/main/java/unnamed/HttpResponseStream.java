package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {

    public final HttpURLConnection connection;

    /**
     * getInputStream connects, so the request is sent before this object exists.
     */
    public HttpResponseStream(HttpURLConnection conn) throws IOException {
        super(responseStream(conn));
        connection = conn;
    }

    /**
     * An HTTP error status makes getInputStream throw, so the error body is read through this same
     * wrapper.
     */
    private static InputStream responseStream(HttpURLConnection conn) throws IOException {
        try {
            return conn.getInputStream();
        } catch (IOException e) {
            // Falls back to the error stream when the input stream cannot be opened. A connection
            // that failed outright has none, and its IOException is passed on.
            InputStream error = conn.getErrorStream();
            if (error == null) {
                throw e;
            }
            return error;
        }
    }

    @Override
    public final void close() throws IOException {
        // Closes the body stream first, then disconnects, so closing the wrapper also releases the
        // connection.
        super.close();
        connection.disconnect();
    }
}
