// Stands in for the OkHttp 4 DeferredSocketAdapter.Factory (absent from OkHttp 3.14.9).
package unnamed;

import javax.net.ssl.SSLSocket;

public interface PlatformSocketFactory {
    boolean isSupported(SSLSocket socket);

    SocketAdapter newPlatformSocket(SSLSocket socket);
}
