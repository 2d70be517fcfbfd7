// Stands in for org.jsoup.internal.StringUtil (jsoup is not on the class path): join().
package unnamed;

import java.util.Collection;

public final class CodePointClassifier {
    public static String join(String separator, Collection<?> items) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(item);
            first = false;
        }
        return sb.toString();
    }
}
