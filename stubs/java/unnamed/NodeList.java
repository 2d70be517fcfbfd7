// Stands in for kotlinx.coroutines.NodeList (kotlinx-coroutines is not on the class path).
package unnamed;

public class NodeList {
}
