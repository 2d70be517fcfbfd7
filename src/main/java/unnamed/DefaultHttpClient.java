/*
 * Wraps one URLConnection per download. connect opens it with the request's url, timeouts, Range
 * and User-Agent. The getters read the response from that connection and close disconnects it, so
 * the getters need connect to have run first. clone hands each download a new, unconnected client.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * PRDownloader's default client, on HttpURLConnection. It sends a Range header, so a server that
 * supports ranges answers 206 and the download can resume.
 */
public class DefaultHttpClient implements HttpClient {

    private URLConnection connection;

    @Override
    public DefaultHttpClient clone() {
        return new DefaultHttpClient();
    }

    @Override
    public void connect(DownloadRequest request) throws IOException {
        connection = new URL(request.url).openConnection();
        connection.setReadTimeout(request.readTimeout);
        connection.setConnectTimeout(request.connectTimeout);
        // Asks for the bytes from downloadedBytes onward: 0 stored gives bytes=0-, the whole file;
        // 5000 gives bytes=5000-, from byte 5000 to the end.
        connection.addRequestProperty("Range", "bytes=" + request.downloadedBytes + "-");
        connection.addRequestProperty("User-Agent", request.userAgent);
        connection.connect();
    }

    @Override
    public int getResponseCode() throws IOException {
        // 0 stands for a connection that is not HTTP and so has no status code.
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode() : 0;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public long getContentLength() {
        // With a 206 answer this is the length of the remaining range, not of the whole file; -1
        // when the server sends no length.
        return connection.getContentLengthLong();
    }

    @Override
    public String getResponseHeader(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public InputStream getErrorStream() throws IOException {
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getErrorStream() : null;
    }

    @Override
    public void close() {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
    }
}
