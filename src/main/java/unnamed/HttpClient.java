package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * PRDownloader's HTTP client: one connection per instance; clone() gives a fresh instance with
 * the same set-up for the next download.
 */
public interface HttpClient {

    HttpClient clone();

    /** Opens the connection for the request, asking for the bytes from request.downloadedBytes on. */
    void connect(DownloadRequest request) throws IOException;

    int getResponseCode() throws IOException;

    InputStream getInputStream() throws IOException;

    /** The response body length, or -1 when it is not known. */
    long getContentLength();

    String getResponseHeader(String name);

    /** The body of an error response, or null. */
    InputStream getErrorStream() throws IOException;

    void close();
}
