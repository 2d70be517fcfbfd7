/*
 * Holds two raw lists that start empty and are mutable independently.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemLists {
    public final ArrayList primary = new ArrayList<>();
    public final ArrayList secondary = new ArrayList<>();
}
