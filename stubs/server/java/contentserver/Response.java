package contentserver;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A complete HTTP response; bodies are small, so they are held in memory. */
public final class Response {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    public final int status;
    public final String reason;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final byte[] body;

    Response(int status, String reason, String contentType, byte[] body) {
        this.status = status;
        this.reason = reason;
        this.body = body;
        if (contentType != null) {
            headers.put("Content-Type", contentType);
        }
    }

    static Response json(Object value) {
        return new Response(200, "OK", "application/json; charset=utf-8",
                Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    static Response notFound(String what) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("message", "Not found: " + what);
        return new Response(404, "Not Found", "application/json; charset=utf-8",
                Json.write(m).getBytes(StandardCharsets.UTF_8));
    }

    static Response text(int status, String reason, String text) {
        return new Response(status, reason, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A file, honouring a single "Range: bytes=a-b" header (206) as resumed downloads send. */
    static Response file(byte[] data, String contentType, String range) {
        String etag = "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "-" + data.length + "\"";
        Response r;
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            long start;
            long end;
            if (m.group(1).isEmpty()) {
                long suffix = Long.parseLong(m.group(2));
                start = Math.max(0, data.length - suffix);
                end = data.length - 1;
            } else {
                start = Long.parseLong(m.group(1));
                end = m.group(2).isEmpty() ? data.length - 1 : Math.min(Long.parseLong(m.group(2)), data.length - 1);
            }
            if (start >= data.length || start > end) {
                r = new Response(416, "Range Not Satisfiable", contentType, new byte[0]);
                r.headers.put("Content-Range", "bytes */" + data.length);
                return r;
            }
            byte[] part = java.util.Arrays.copyOfRange(data, (int) start, (int) end + 1);
            r = new Response(206, "Partial Content", contentType, part);
            r.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
        } else {
            r = new Response(200, "OK", contentType, data);
        }
        r.headers.put("Accept-Ranges", "bytes");
        r.headers.put("ETag", etag);
        return r;
    }

    void write(OutputStream out, boolean head, boolean keepAlive) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.1 ").append(status).append(' ').append(reason).append("\r\n");
        for (Map.Entry<String, String> e : headers.entrySet()) {
            sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        }
        sb.append("Content-Length: ").append(body.length).append("\r\n");
        sb.append("Connection: ").append(keepAlive ? "keep-alive" : "close").append("\r\n\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!head) {
            out.write(body);
        }
        out.flush();
    }
}
