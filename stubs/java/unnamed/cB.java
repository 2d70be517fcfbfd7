// Stands in for an unidentified library type (R8-obfuscated) that ConfigHolder keeps.
package unnamed;

public class cB {
}
