// Stands in for jsoup's Entities.EscapeMode (jsoup is not on the class path): named entities sorted
// by code point. Only the xhtml table is used.
package unnamed;

public final class HtmlEntityTable {
    public static final HtmlEntityTable xhtml = new HtmlEntityTable(
            new int[]{34, 38, 60, 62}, new String[]{"quot", "amp", "lt", "gt"});

    public final int[] codePoints;
    public final String[] names;

    public HtmlEntityTable(int[] codePoints, String[] names) {
        this.codePoints = codePoints;
        this.names = names;
    }
}
