// Stands in for the switch map of jsoup's Entities.CoreCharset: the case index of a charset mode
// (0 ascii, 1 utf, 2 other).
package unnamed;

public final class SharedUtils {
    public static int ordinalOf(int charsetMode) {
        return charsetMode;
    }
}
