// Stands in for jsoup's Document.OutputSettings (jsoup is not on the class path): entity table,
// charset encoder (cached per thread), charset mode (0 ascii, 1 utf, 2 other) and syntax
// (1 html, 2 xml).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public class EscapeOptions {
    public final HtmlEntityTable entityTable;
    public final Charset charset;
    public final int syntax;
    public final ThreadLocal<CharsetEncoder> encoderCache = new ThreadLocal<>();
    public int charsetMode;

    public EscapeOptions(HtmlEntityTable entityTable, Charset charset, int syntax) {
        this.entityTable = entityTable;
        this.charset = charset;
        this.syntax = syntax;
    }

    public CharsetEncoder createEncoder() {
        CharsetEncoder encoder = charset.newEncoder();
        encoderCache.set(encoder);
        String name = encoder.charset().name();
        if (name.equals("US-ASCII")) {
            charsetMode = 0;
        } else if (name.startsWith("UTF-")) {
            charsetMode = 1;
        } else {
            charsetMode = 2;
        }
        return encoder;
    }
}
