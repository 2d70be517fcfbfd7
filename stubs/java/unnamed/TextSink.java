package unnamed;

// Stands in for a jsoup Node (jsoup is not on the class path): text nodes carry their whole text.
public class TextSink {
    public String wholeText;
}
