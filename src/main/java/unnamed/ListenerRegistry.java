/*
 * Holds the ListenerProvider it is given along with two raw listener sets, active and pending,
 * which both start empty.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerRegistry {
    public final HashSet activeListeners;
    public final HashSet pendingListeners;
    public final ListenerProvider provider;

    public ListenerRegistry(ListenerProvider provider) {
        this.activeListeners = new HashSet();
        this.pendingListeners = new HashSet();
        this.provider = provider;
    }
}
