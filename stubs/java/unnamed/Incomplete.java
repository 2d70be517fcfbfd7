// Stands in for kotlinx.coroutines.Incomplete (kotlinx-coroutines is not on the class path):
// a() is isActive, g() the node list.
package unnamed;

public interface Incomplete {
    boolean a();

    NodeList g();
}
