// Stands in for an unidentified library interface that Cancelable extends.
package unnamed;

public interface BaseOperation {
}
