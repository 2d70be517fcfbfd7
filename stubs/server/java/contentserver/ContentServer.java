package contentserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for the app's content servers, which cannot be reached here: one port that is both a
 * web server and an HTTP proxy.
 *
 * <ul>
 * <li>Requests in origin form ("GET /path") and absolute form ("GET http://host/path", a client
 * using the server as its http proxy) are answered from the {@link Catalog}.</li>
 * <li>"CONNECT host:port" (a client using the server as its https proxy) is answered with 200,
 * then TLS is ended with a certificate made for that host and signed by the server's own
 * authority, and the requests inside are answered the same way.</li>
 * </ul>
 *
 * The app's JVM reaches it through settings (see {@link #installClientSettings()}): the proxy
 * properties, a trust store with the authority, and the happybirthday.* properties that the
 * native key library and the GIF search client read.
 */
public final class ContentServer implements Closeable {
    private static ContentServer shared;

    private final ServerSocket socket;
    private final CertAuthority authority;
    private final Catalog catalog;
    private final ExecutorService pool;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final boolean verbose = Boolean.getBoolean("contentserver.verbose");
    private Path trustStoreFile;

    private ContentServer(int port, Path dataDir) throws IOException, GeneralSecurityException {
        authority = new CertAuthority();
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        catalog = new Catalog(dataDir, baseUrl());
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        Thread acceptor = new Thread(this::acceptLoop, "content-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) serving the data folder. */
    public static ContentServer start(int port, Path dataDir) throws IOException, GeneralSecurityException {
        return new ContentServer(port, dataDir);
    }

    /** Starts a server on 127.0.0.1:port serving {@link #defaultDataDir()}. */
    public static ContentServer start(int port) throws IOException, GeneralSecurityException {
        return start(port, defaultDataDir());
    }

    /**
     * One server for the whole JVM (port from the property contentserver.port, default 0),
     * started on first call with its client settings installed.
     */
    public static synchronized ContentServer shared() throws IOException, GeneralSecurityException {
        if (shared == null) {
            ContentServer server = start(Integer.getInteger("contentserver.port", 0));
            server.installClientSettings();
            shared = server;
        }
        return shared;
    }

    /**
     * The data folder: the property contentserver.data, else stubs/server/data found from the
     * working folder or one of its parents.
     */
    public static Path defaultDataDir() {
        String prop = System.getProperty("contentserver.data");
        if (prop != null) {
            return Paths.get(prop);
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path candidate = p.resolve("stubs/server/data");
            if (Files.isDirectory(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("no stubs/server/data above " + Paths.get("").toAbsolutePath()
                + "; set -Dcontentserver.data");
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** e.g. http://127.0.0.1:41234 (no trailing "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Value for happybirthday.mainApi. */
    public String mainApi() {
        return baseUrl();
    }

    /** Value for happybirthday.key1: the config document's path. */
    public String configPath() {
        return Catalog.CONFIG_PATH;
    }

    /** Value for happybirthday.key2: the name-song folder's path. */
    public String namesPath() {
        return Catalog.NAMES_PATH;
    }

    /** Value for happybirthday.gifApi: base address of the GIF search API (ends with "/"). */
    public String gifApi() {
        return baseUrl() + "/";
    }

    /** Download pings an item got: kind "download", "storyDownload" or "song". */
    public int downloads(String kind, String id) {
        return catalog.downloads(kind, id);
    }

    /** Requests served so far, as "METHOD scheme://host/path -> status". */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The bytes of a served file (by its name), e.g. to compare with what the app saved. */
    public byte[] file(String name) {
        return catalog.file(name);
    }

    /** A TLS context that trusts this server's authority (and nothing else). */
    public SSLContext clientSslContext() throws GeneralSecurityException, IOException {
        return authority.clientContext();
    }

    /** Writes (once) a PKCS12 trust store, password "changeit", with this server's authority. */
    public synchronized Path trustStore() throws GeneralSecurityException, IOException {
        if (trustStoreFile == null) {
            Path file = Files.createTempFile("content-server-ca", ".p12");
            file.toFile().deleteOnExit();
            authority.writeTrustStore(file);
            trustStoreFile = file;
        }
        return trustStoreFile;
    }

    /**
     * Points this JVM at the server: happybirthday.mainApi/key1/key2/gifApi, the http and https
     * proxy properties (local addresses stay direct), the trust store properties (read by the
     * JDK's and Conscrypt's default TLS and by OkHttp), and HttpsURLConnection's default socket
     * factory (HttpsURLConnection keeps the first default it sees, so this one is set outright).
     */
    public void installClientSettings() throws GeneralSecurityException, IOException {
        System.setProperty("happybirthday.mainApi", mainApi());
        System.setProperty("happybirthday.key1", configPath());
        System.setProperty("happybirthday.key2", namesPath());
        System.setProperty("happybirthday.gifApi", gifApi());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        System.setProperty("javax.net.ssl.trustStore", trustStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(CertAuthority.STORE_PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        HttpsURLConnection.setDefaultSSLSocketFactory(new ClientSocketFactory(authority));
    }

    @Override
    public void close() throws IOException {
        socket.close();
        pool.shutdownNow();
    }

    // ---- connections ------------------------------------------------------------------------

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    trace("accept failed: " + e);
                }
            }
        }
    }

    private void serve(Socket s) {
        try (Socket client = s) {
            client.setSoTimeout(120_000);
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = new BufferedOutputStream(client.getOutputStream());
            serveHttp(client, in, out, "http", null);
        } catch (SocketException | java.io.EOFException e) {
            // the client went away
        } catch (IOException | RuntimeException e) {
            trace("connection failed: " + e);
            if (verbose) {
                e.printStackTrace();
            }
        }
    }

    private void serveHttp(Socket client, InputStream in, OutputStream out, String scheme, String tunnelHost)
            throws IOException {
        while (true) {
            Request req = Request.read(in, out, scheme, tunnelHost);
            if (req == null) {
                return;
            }
            if (req.method.equals("CONNECT")) {
                if (tunnelHost != null) {
                    Response.text(400, "Bad Request", "CONNECT inside a tunnel").write(out, false, false);
                    return;
                }
                // A client waits for the 200 before its TLS hello; bytes it sent before that are
                // handed to the TLS socket (the JDK's TLS takes them, Conscrypt's does not).
                byte[] consumed = in.readNBytes(in.available());
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                String host = hostOf(req.target);
                record("CONNECT " + req.target);
                SSLSocketFactory factory;
                try {
                    factory = authority.serverContext(host).getSocketFactory();
                } catch (GeneralSecurityException e) {
                    throw new IOException(e);
                }
                SSLSocket tls = (SSLSocket) (consumed.length == 0
                        ? factory.createSocket(client, host, client.getPort(), true)
                        : factory.createSocket(client, new ByteArrayInputStream(consumed), true));
                tls.setUseClientMode(false);
                tls.startHandshake();
                serveHttp(tls, new BufferedInputStream(tls.getInputStream()),
                        new BufferedOutputStream(tls.getOutputStream()), "https", host);
                return;
            }
            Response resp;
            try {
                resp = catalog.handle(req);
            } catch (RuntimeException e) {
                trace("failed on " + req + ": " + e);
                resp = Response.text(500, "Internal Server Error", String.valueOf(e));
            }
            record(req + " -> " + resp.status);
            trace(req + " -> " + resp.status);
            boolean keepAlive = req.keepAlive();
            resp.write(out, req.method.equals("HEAD"), keepAlive);
            if (!keepAlive) {
                return;
            }
        }
    }

    /** The host of "host:port", "[v6]:port" or "host". */
    static String hostOf(String authority) {
        String a = authority.trim();
        if (a.startsWith("[")) {
            int end = a.indexOf(']');
            return end > 0 ? a.substring(1, end) : a;
        }
        int colon = a.lastIndexOf(':');
        return colon >= 0 && a.indexOf(':') == colon ? a.substring(0, colon) : a;
    }

    /** Keeps the last 10000 requests for {@link #requests()}. */
    private void record(String line) {
        synchronized (log) {
            if (log.size() >= 10_000) {
                log.remove(0);
            }
            log.add(line);
        }
    }

    private void trace(String message) {
        if (verbose) {
            System.err.println("[content-server] " + message);
        }
    }

    /**
     * Runs the server as a process: [--port N] [--data DIR] [--truststore FILE]. It prints the
     * settings the app's JVM needs and serves until stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = 0;
        Path data = null;
        Path trust = Paths.get("content-server-ca.p12");
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--data": data = Paths.get(args[++i]); break;
                case "--truststore": trust = Paths.get(args[++i]); break;
                default:
                    System.err.println("usage: ContentServer [--port N] [--data DIR] [--truststore FILE]");
                    System.exit(2);
            }
        }
        ContentServer server = data == null ? start(port) : start(port, data);
        server.authority.writeTrustStore(trust);
        String p = String.valueOf(server.port());
        System.out.println("content server at " + server.baseUrl());
        System.out.println("-Dhappybirthday.mainApi=" + server.mainApi()
                + " -Dhappybirthday.key1=" + server.configPath()
                + " -Dhappybirthday.key2=" + server.namesPath()
                + " -Dhappybirthday.gifApi=" + server.gifApi()
                + " -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + p
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + p
                + " -Djavax.net.ssl.trustStore=" + trust.toAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12");
        System.out.flush();
        Thread.currentThread().join();
    }
}
