// Stands in for org.jsoup.select.CombiningEvaluator (jsoup is not on the class path).
package unnamed;

import java.util.ArrayList;

public abstract class CompositeMatcher extends NodeMatcher {
    public final ArrayList<NodeMatcher> matchers = new ArrayList<>();
    public int count = 0;
}
