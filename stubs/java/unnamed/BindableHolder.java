// Stands in for an unidentified library holder type that ViewBinder binds.
package unnamed;

public interface BindableHolder {
}
