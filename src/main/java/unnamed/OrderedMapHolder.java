/*
 * Base class that gives subclasses a map which iterates in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class OrderedMapHolder {
    public final LinkedHashMap map = new LinkedHashMap();
}
