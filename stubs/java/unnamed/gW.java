// Stands in for an unidentified library callback type (R8-obfuscated) that Wi takes.
package unnamed;

public interface gW {
}
