// Stands in for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines is not on the class path).
package unnamed;

public interface CoroutineScope {
}
