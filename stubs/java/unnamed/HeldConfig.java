// Stands in for an unidentified library type that ConfigHolder keeps.
package unnamed;

public class HeldConfig {
}
