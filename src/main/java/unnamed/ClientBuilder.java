/*
 * Holds HTTP client settings with their starting values: connection pool, dispatcher, interceptor
 * lists, authenticators, redirect flags, cookie handling, socket factory, TLS connection specs,
 * protocols, certificate pinner, DNS and three timeouts. Only callTimeout and readTimeout can
 * change after construction; every other field is final.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.internal.Util;

public final class ClientBuilder {
    public  int callTimeout;

    public  final int writeTimeout;
    public  int readTimeout;



    /**
     * Runs after the field initializers further down (pool, dispatcher, interceptor lists,
     * listener factory), because Java sets initialized fields before the constructor body whatever
     * their position in the class.
     */
    public ClientBuilder() {
        retryOnConnectionFailure = true;
        authenticator = Authenticator.NONE;
        followRedirects = true;
        followSslRedirects = true;
        cookieJar = CookieJar.NO_COOKIES;
        proxyAuthenticator = Authenticator.NONE;
        // Shares the same Authenticator instance as authenticator rather than a copy.
        defaultAuthenticator = authenticator;
        socketFactory = SocketFactory.getDefault();
        connectionSpecs = Util.immutableList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
        // The list gives the order of preference, so HTTP/2 is offered before HTTP/1.1.
        protocols = Util.immutableList(Protocol.HTTP_2, Protocol.HTTP_1_1);
        certificatePinner = CertificatePinner.DEFAULT;
        dns = Dns.SYSTEM;
        // All three timeouts start at 10000; writeTimeout is final and keeps that value.
        callTimeout = 10000;
        readTimeout = 10000;
        writeTimeout = 10000;
    }
    public final ConnectionPool connectionPool = new ConnectionPool();
    public final DownloadStore dispatcher = new DownloadStore(11);
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    /**
     * Hands back EventListener.NONE for every call it is given.
     */
    public final EventListener.Factory eventListenerFactory = call -> EventListener.NONE;
    public final boolean retryOnConnectionFailure;
    public final Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Authenticator proxyAuthenticator;
    public final Authenticator defaultAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final CertificatePinner certificatePinner;
    public final Dns dns;
}
