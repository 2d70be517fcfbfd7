package unnamed;

// Stands in for jsoup's StringUtil.appendNormalisedWhitespace (jsoup is not on the class path):
// runs of whitespace become one space.
public final class WhitespaceUtil {
    private WhitespaceUtil() {}

    public static void appendNormalised(StringBuilder accum, String text, boolean lastWasWhite) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                if (!lastWasWhite) {
                    accum.append(' ');
                    lastWasWhite = true;
                }
            } else {
                accum.append(c);
                lastWasWhite = false;
            }
        }
    }
}
