/*
 * Holds one untyped item, which starts null; the constructor stores nothing from its argument.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemHolder {
    public Object item;

    public CollectionItemHolder(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
    }
}
