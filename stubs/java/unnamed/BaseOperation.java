// Stands in for an unidentified library interface (R8-merged) that Cancelable extends.
package unnamed;

public interface BaseOperation {
}
