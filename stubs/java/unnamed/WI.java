// Stands in for an unidentified library type (R8-obfuscated) held by ViewLayoutConfig.
package unnamed;

public class WI {
}
