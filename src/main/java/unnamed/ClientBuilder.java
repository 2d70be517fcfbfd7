package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

public final class ClientBuilder {
    public  int callTimeout;

    public  final int writeTimeout;
    public  int readTimeout;



    /**
     * Field initializers below run before this body, in textual order. All three timeouts start at
     * 10000. writeTimeout stays final, while callTimeout and readTimeout can be changed later.
     */
    public ClientBuilder() {
        retryOnConnectionFailure = true;
        authenticator = FontConfig.k;
        followRedirects = true;
        followSslRedirects = true;
        cookieJar = Jn.l;
        proxyAuthenticator = FontConfig.m;
        // Shares the same FontConfig instance as authenticator rather than a copy.
        defaultAuthenticator = authenticator;
        socketFactory = SocketFactory.getDefault();
        connectionSpecs = eD.J;
        protocols = eD.I;
        certificatePinner = cD.a;
        dns = Aa.c;
        callTimeout = 10000;
        readTimeout = 10000;
        writeTimeout = 10000;
    }
    public final EmojiCompatResult connectionPool = new EmojiCompatResult(4);
    public final DownloadStore dispatcher = new DownloadStore(11);
    /**
     * The references are final, but both lists start empty and can still be added to.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public final ConfigUpdater eventListenerFactory = new ConfigUpdater();
    public final boolean retryOnConnectionFailure;
    public final FontConfig authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final Jn cookieJar;
    public final FontConfig proxyAuthenticator;
    public final FontConfig defaultAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final cD certificatePinner;
    public final Aa dns;
}
