package unnamed;

// Stands in for jsoup's NodeVisitor as used by Element.wholeText (jsoup is not on the class
// path).
public interface TextAppender {
    void appendTo(TextSink node, int depth);
}
