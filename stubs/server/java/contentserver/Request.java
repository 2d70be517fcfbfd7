package contentserver;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One HTTP/1.1 request as read from a connection: origin-form, absolute-form or CONNECT. */
public final class Request {
    private static final int MAX_HEAD = 64 * 1024;
    private static final Pattern JSON_PAIR =
            Pattern.compile("\"([^\"\\\\]*)\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|-?[0-9.]+|true|false)");

    public final String method;
    public final String target;
    public final String version;
    public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final byte[] body;
    /** "http" or "https" (a request that came through a CONNECT tunnel). */
    public final String scheme;
    /** Host the client asked for (absolute URI, tunnel or Host header), without port. */
    public final String host;
    /** Raw path, e.g. /a/b%20c/ ; never empty. */
    public final String rawPath;
    /** Query and form fields (form fields win on a clash). */
    public final Map<String, String> params;

    private Request(String method, String target, String version, byte[] body, String scheme,
                    String tunnelHost, Map<String, String> headers) {
        this.method = method;
        this.target = target;
        this.version = version;
        this.body = body;
        this.scheme = scheme;
        this.headers.putAll(headers);
        String path = target;
        String query = null;
        String host = null;
        int sep = target.indexOf("://");
        if (sep > 0 && target.substring(0, sep).matches("(?i)https?")) {
            // Absolute form: "http://host:port/path?query".
            int slash = target.indexOf('/', sep + 3);
            host = ContentServer.hostOf(target.substring(sep + 3, slash < 0 ? target.length() : slash));
            path = slash < 0 ? "/" : target.substring(slash);
        }
        int q = path.indexOf('?');
        if (q >= 0) {
            query = path.substring(q + 1);
            path = path.substring(0, q);
        }
        int hash = path.indexOf('#');
        if (hash >= 0) {
            path = path.substring(0, hash);
        }
        if (host == null) {
            host = tunnelHost;
        }
        if (host == null && this.headers.containsKey("Host")) {
            host = ContentServer.hostOf(this.headers.get("Host"));
        }
        this.host = host == null ? "" : host;
        this.rawPath = path == null || path.isEmpty() ? "/" : path;
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(query, p);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            Matcher m = JSON_PAIR.matcher(text);
            while (m.find()) {
                p.put(m.group(1), m.group(3) != null ? m.group(3) : m.group(2));
            }
        } else {
            // Form bodies are read whatever their label.
            parseForm(text, p);
        }
        this.params = Collections.unmodifiableMap(p);
    }

    /** Path segments, percent-decoded; empty segments are dropped. */
    public List<String> segments() {
        List<String> out = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) {
                out.add(percentDecode(s));
            }
        }
        return out;
    }

    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null ? fallback : v;
    }

    boolean keepAlive() {
        String c = headers.getOrDefault("Connection", "");
        if ("HTTP/1.0".equals(version)) {
            return c.equalsIgnoreCase("keep-alive");
        }
        return !c.equalsIgnoreCase("close");
    }

    @Override
    public String toString() {
        return method + " " + scheme + "://" + host + rawPath;
    }

    /** Reads one request, or returns null at a clean end of stream. */
    static Request read(InputStream in, OutputStream out, String scheme, String tunnelHost) throws IOException {
        String line = readLine(in, true);
        while (line != null && line.isEmpty()) {
            line = readLine(in, true);
        }
        if (line == null) {
            return null;
        }
        String[] parts = line.split(" ");
        if (parts.length != 3) {
            throw new IOException("bad request line: " + line);
        }
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        int size = line.length();
        while (true) {
            String h = readLine(in, false);
            if (h.isEmpty()) {
                break;
            }
            size += h.length();
            if (size > MAX_HEAD) {
                throw new IOException("request head too large");
            }
            int colon = h.indexOf(':');
            if (colon > 0) {
                headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
            }
        }
        byte[] body = new byte[0];
        if (!parts[0].equals("CONNECT")) {
            if ("100-continue".equalsIgnoreCase(headers.get("Expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
                body = readChunked(in);
            } else if (headers.containsKey("Content-Length")) {
                int n = Integer.parseInt(headers.get("Content-Length").trim());
                body = in.readNBytes(n);
                if (body.length != n) {
                    throw new EOFException("body cut short");
                }
            }
        }
        return new Request(parts[0], parts[1], parts[2], body, scheme, tunnelHost, headers);
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        while (true) {
            String sizeLine = readLine(in, false);
            int semi = sizeLine.indexOf(';');
            int n = Integer.parseInt((semi >= 0 ? sizeLine.substring(0, semi) : sizeLine).trim(), 16);
            if (n == 0) {
                while (!readLine(in, false).isEmpty()) {
                    // trailers are dropped
                }
                return buf.toByteArray();
            }
            byte[] chunk = in.readNBytes(n);
            if (chunk.length != n) {
                throw new EOFException("chunk cut short");
            }
            buf.write(chunk);
            readLine(in, false);
        }
    }

    /** A CRLF- or LF-ended line in ISO-8859-1; null only when allowed and the stream ends first. */
    private static String readLine(InputStream in, boolean eofAllowed) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = in.read();
            if (c < 0) {
                if (eofAllowed && sb.length() == 0) {
                    return null;
                }
                throw new EOFException("connection closed in request head");
            }
            if (c == '\n') {
                int len = sb.length();
                if (len > 0 && sb.charAt(len - 1) == '\r') {
                    sb.setLength(len - 1);
                }
                return sb.toString();
            }
            if (sb.length() > MAX_HEAD) {
                throw new IOException("line too long");
            }
            sb.append((char) c);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, StandardCharsets.UTF_8);
                String v = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8) : "";
                into.put(k, v);
            } catch (IllegalArgumentException e) {
                // a malformed pair is skipped
            }
        }
    }

    /** Percent-decoding of a path segment as UTF-8 ("+" stays "+"). */
    static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                int hi = Character.digit(s.charAt(i + 1), 16);
                int lo = Character.digit(s.charAt(i + 2), 16);
                if (hi >= 0 && lo >= 0) {
                    out.write(hi * 16 + lo);
                    i += 3;
                    continue;
                }
            }
            int cp = s.codePointAt(i);
            byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
            i += Character.charCount(cp);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
