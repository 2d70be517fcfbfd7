// Stands in for datatransport cct ExperimentIds (not in the transport-backend-cct on the class path).
package unnamed;

public abstract class ExperimentIds {
}
