/*
 * IOException for HTTP failures; the three-argument form appends the status code, e.g. "Failed"
 * and 404 give "Failed, status code: 404".
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public HttpStatusException(String str, int statusCode, IOException cause) {
        super(str + ", status code: " + statusCode, cause);
    }

    public HttpStatusException(String message) {
        super(message);
    }
}
