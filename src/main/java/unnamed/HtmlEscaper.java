/*
 * Escapes text for HTML or XML output into an Appendable, one code point at a time. escape chooses
 * each replacement from the options: the entity table, a cached or newly created charset encoder,
 * the charset mode and the syntax. Flags for compact output and whitespace collapsing also shape
 * the result. Characters that match none of the direct cases go to appendNumericEntity, which
 * looks the code point up in the table and writes a named entity or a hexadecimal reference.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.HashMap;

public abstract class HtmlEscaper {
    public static final char[] separators = new char[]{',', ';'};
    public static final HashMap entityCache = new HashMap();

    static {
        HtmlEntityTable xhtmlTable = HtmlEntityTable.xhtml;
        Charset charset = TextCharsets.defaultCharset;
        new ThreadLocal<>();
    }

    /**
     * Binary search requires codePoints sorted ascending with names parallel to it. A code point
     * with no name is written in hex, for example 233 becomes "&#xe9;".
     */
    public static void appendNumericEntity(Appendable builder, HtmlEntityTable entityTable, int codePoint) throws IOException {
        String entityValue;
        // A negative index means the table has no name for the code point, so entityValue stays
        // empty.
        int index = Arrays.binarySearch(entityTable.codePoints, codePoint);
        entityValue = "";
        if (index >= 0) {
            String[] strArr = entityTable.names;
            // When two adjacent slots hold the same code point, the name in the later slot wins;
            // the length check keeps index + 1 inside the arrays.
            if (index < strArr.length - 1) {
                int[] iArr = entityTable.codePoints;
                int nextIndex = index + 1;
                if (iArr[nextIndex] == codePoint) {
                    entityValue = strArr[nextIndex];
                } else {
                    entityValue = strArr[index];
                }
            } else {
                entityValue = strArr[index];
            }
        }
        // Named entity when one is known, otherwise a hexadecimal character reference
        if ("".equals(entityValue)) {
            builder.append("&#x").append(Integer.toHexString(codePoint)).append(';');
        } else {
            builder.append('&').append(entityValue).append(';');
        }
    }

    public static void escape(Appendable builder, String text, EscapeOptions options, boolean compactEscape, boolean ignoreNumericEntities, boolean recordWriter, boolean firstWhitespace) throws IOException {
        HtmlEntityTable entityTable = options.entityTable;
        // The encoder comes from the options' thread-local cache first and is created only when
        // the cache returns null.
        CharsetEncoder charsetEncoder = (CharsetEncoder) options.encoderCache.get();
        if (charsetEncoder == null) {
            charsetEncoder = options.createEncoder();
        }
        int encodingMode = options.charsetMode;
        int textLength = text.length();
        // pendingSpace is a deferred space, seenNonWhite records that content has started, and
        // seenWhitespace marks that a space was just written.
        boolean pendingSpace = false;
        boolean seenNonWhite = false;
        boolean seenWhitespace = false;

        int codePoint;

        // Advancing by charCount reads a surrogate pair as one code point.
        for (int i = 0; i < textLength; i += Character.charCount(codePoint)) {
            codePoint = text.codePointAt(i);

            // Replaces successive white space characters with a single space character
            if (ignoreNumericEntities) {
                if (StringHelper.isWhitespace(codePoint)) {
                    // Leading whitespace is dropped when recordWriter is set and nothing has been
                    // written yet, and whitespace after a written space is dropped too. With
                    // firstWhitespace the space is only remembered and written before the next
                    // non-white character, so trailing whitespace disappears. Example: "  a  b "
                    // with both flags gives "a b".
                    if (recordWriter && !seenNonWhite || seenWhitespace) {
                        continue;
                    }
                    if (firstWhitespace) {
                        pendingSpace = true;
                        continue;
                    }
                    builder.append(' ');
                    seenWhitespace = true;
                    continue;
                }
                if (pendingSpace) {
                    builder.append(' ');
                    seenNonWhite = true;
                    pendingSpace = false;
                } else {
                    seenNonWhite = true;
                }
                seenWhitespace = false;
            }
            String entityString;
            // Code points below 65536 go through the per-character rules; supplementary ones only
            // through the encoder check.
            if (codePoint < 65536) {
                char currentChar = (char) codePoint;

                // Handle common characters
                if (currentChar == '\t' || currentChar == '\n' || currentChar == '\r') {
                    builder.append(currentChar);
                    continue;

                } else if (currentChar == '\"') {
                    // A double quote becomes &quot; only when compactEscape is true, whereas '>'
                    // below is escaped only when it is false.
                    if (compactEscape) {
                        entityString = "&quot;";
                        builder.append(entityString);
                    } else {
                        builder.append(currentChar);
                    }
                    continue;

                } else if (currentChar == '&') {
                    entityString = "&amp;";
                    builder.append(entityString);
                    continue;

                } else if (currentChar == '<') {
                    // '<' stays raw only in compact mode, outside the xhtml table and when syntax
                    // is not 2. Every other case gets &lt;.
                    if (compactEscape && entityTable != HtmlEntityTable.xhtml && options.syntax != 2) {
                        builder.append(currentChar);
                        continue;
                    } else {
                        entityString = "&lt;";
                        builder.append(entityString);
                        continue;
                    }

                } else if (currentChar == '>') {
                    if (!compactEscape) {
                        entityString = "&gt;";
                        builder.append(entityString);
                    } else {
                        builder.append(currentChar);
                    }
                    continue;

                } else if (currentChar == 160) {
                    if (entityTable != HtmlEntityTable.xhtml) {
                        entityString = "&nbsp;";
                    } else {
                        entityString = "&#xa0;";
                    }
                    builder.append(entityString);
                    continue;

                } else if (currentChar >= ' ') {
                    // Validate whether the character can be encoded
                    boolean canEncode;
                    // Mode index 0 accepts only characters below 128, index 1 accepts every
                    // character, and any other index asks the encoder; a rejected character falls
                    // to numeric escaping below.
                    int modeIndex = SharedUtils.ordinalOf(encodingMode);

                    switch (modeIndex) {
                        case 0:
                            canEncode = currentChar < 128;
                            break;
                        case 1:
                            canEncode = true;
                            break;
                        default:
                            canEncode = charsetEncoder.canEncode(currentChar);
                            break;
                    }

                    if (canEncode) {
                        builder.append(currentChar);
                        continue;
                    }
                }
            } else {
                // Handle surrogate pair characters
                String surrogateString = new String(Character.toChars(codePoint));
                if (charsetEncoder.canEncode(surrogateString)) {
                    builder.append(surrogateString);
                    continue;
                }
            }
            // Reached by characters below a space other than tab, newline and carriage return, by
            // characters the charset cannot encode, and by supplementary code points the encoder
            // rejects.
            appendNumericEntity(builder, entityTable, codePoint);
        }
    }
}
