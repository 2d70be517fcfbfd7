// Stands in for com.google.firebase.components.Component as CycleDetector.ComponentNode holds it.
package unnamed;

public interface ListenerProvider {
}
