// Stands in for kotlinx.coroutines.Incomplete (kotlinx-coroutines is not on the class path):
// whether it is active, and its node list.
package unnamed;

public interface Incomplete {
    boolean isActive();

    NodeList getList();
}
