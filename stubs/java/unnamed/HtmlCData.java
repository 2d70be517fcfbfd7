package unnamed;

// Stands in for jsoup's CDataNode (jsoup is not on the class path).
public class HtmlCData extends HtmlText {
    public HtmlCData(String text) {
        super(text);
    }
}
