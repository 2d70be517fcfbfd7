package unnamed;

// Stands in for jsoup's Node (jsoup is not on the class path).
public class HtmlNode {
    public HtmlNode parent;
    public HtmlNode next;

    public HtmlNode nextSibling() {
        return next;
    }
}
