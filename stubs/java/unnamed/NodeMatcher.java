// Stands in for org.jsoup.select.Evaluator (jsoup is not on the class path).
package unnamed;

public abstract class NodeMatcher {
    public abstract boolean matches(DocumentNode root, DocumentNode element);
}
