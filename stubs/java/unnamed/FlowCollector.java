// Stands in for kotlinx.coroutines.flow.FlowCollector (kotlinx-coroutines is not on the class path).
package unnamed;

public interface FlowCollector {
}
