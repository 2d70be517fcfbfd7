// Stands in for kotlinx.coroutines.flow.Flow (kotlinx-coroutines is not on the class path).
package unnamed;

public interface DataFlow {
}
