// Stands in for an unidentified library enum (R8-obfuscated): the orientation of ViewLayoutConfig.
package unnamed;

public enum QD {
    HORIZONTAL,
    VERTICAL
}
