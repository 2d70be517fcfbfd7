// Stands in for org.jsoup.nodes.Element (jsoup is not on the class path).
package unnamed;

public class DocumentNode {
}
