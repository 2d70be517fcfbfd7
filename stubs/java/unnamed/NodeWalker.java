package unnamed;

// Stands in for jsoup's NodeVisitor (jsoup is not on the class path): called on entering and on
// leaving each node.
public interface NodeWalker {
    void appendText(HtmlNode node, int depth);

    void appendSpace(HtmlNode node, int depth);
}
