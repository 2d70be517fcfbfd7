/*
 * Platform socket factory that supports no socket: isSupported initializes RemoteConfig and then
 * returns false, and newPlatformSocket returns a new DefaultSocketAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class DefaultPlatformSocketFactory implements PlatformSocketFactory {

    @Override
    public final boolean isSupported(SSLSocket socket) {
        boolean supported = FeatureFlags.supported;
        RemoteConfig.initialize();
        return false;
    }

    @Override
    public final SocketAdapter newPlatformSocket(SSLSocket socket) {
        return new DefaultSocketAdapter();
    }
}
