package unnamed;

// Stands in for jsoup's Element (jsoup is not on the class path): a node with a tag.
public class HtmlElement extends HtmlNode {
    public final Tag tag;

    public HtmlElement(Tag tag) {
        this.tag = tag;
    }

    // True when the node or an ancestor up to five levels is a pre element.
    public static boolean preservesWhitespace(HtmlNode node) {
        for (int i = 0; node != null && i < 6; i++, node = node.parent) {
            if (node instanceof HtmlElement && ((HtmlElement) node).tag.name.equals("pre")) {
                return true;
            }
        }
        return false;
    }

    // Stands in for jsoup's Tag.
    public static class Tag {
        public final String name;
        public final boolean isBlock;

        public Tag(String name, boolean isBlock) {
            this.name = name;
            this.isBlock = isBlock;
        }
    }
}
