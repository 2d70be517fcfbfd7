// Stands in for jsoup's StringUtil.isActuallyWhitespace (jsoup is not on the class path).
package unnamed;

public final class StringHelper {
    public static boolean isWhitespace(int c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == 160;
    }
}
