// Stands in for an unidentified library type (R8-merged) that ActionHandler takes.
package unnamed;

public interface TaskHandle {
}
