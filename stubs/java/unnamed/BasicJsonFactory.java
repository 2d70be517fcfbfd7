package unnamed;

// Stands in for jsoup's Element.appendWholeText helper (jsoup is not on the class path).
public final class BasicJsonFactory {
    private BasicJsonFactory() {}

    public static void append(TextSink node, StringBuilder accum) {
        if (node.wholeText != null) {
            accum.append(node.wholeText);
        }
    }
}
