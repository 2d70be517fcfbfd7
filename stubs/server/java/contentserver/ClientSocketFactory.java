/*
 * Unlike the JDK's default SSLSocketFactory, which trusts the configured trust store, every call
 * here goes to a factory from the authority's client context, which trusts only that authority; it
 * is rebuilt when the first TLS provider's name changes.
 */
package contentserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Client sockets that trust the server's authority, made by whichever TLS provider is first when
 * a socket is asked for. Robolectric may put Conscrypt first after this factory is installed, and
 * the JDK's TLS no longer works then.
 */
final class ClientSocketFactory extends SSLSocketFactory {
    private final CertAuthority authority;
    private String provider;
    private SSLSocketFactory delegate;

    ClientSocketFactory(CertAuthority authority) {
        this.authority = authority;
    }

    private synchronized SSLSocketFactory current() {
        try {
            String first = SSLContext.getInstance("TLS").getProvider().getName();
            if (!first.equals(provider)) {
                delegate = authority.clientContext().getSocketFactory();
                provider = first;
            }
            return delegate;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return current().getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return current().getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return current().createSocket();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return current().createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return current().createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return current().createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return current().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return current().createSocket(address, port, localAddress, localPort);
    }
}
