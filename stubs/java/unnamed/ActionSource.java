// Stands in for an unidentified library type that ActionHandler takes.
package unnamed;

public interface ActionSource {
}
