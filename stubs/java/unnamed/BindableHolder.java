// Stands in for an unidentified library holder type (R8-merged) that ViewBinder binds.
package unnamed;

public interface BindableHolder {
}
