package unnamed;

// Stands in for jsoup's TextNode (jsoup is not on the class path).
public class HtmlText extends HtmlNode {
    public final String text;

    public HtmlText(String text) {
        this.text = text;
    }

    public String wholeText() {
        return text;
    }

    public static boolean endsWithWhitespace(StringBuilder sb) {
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
