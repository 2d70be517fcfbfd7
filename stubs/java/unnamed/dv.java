// Stands in for an unidentified library enum (R8-obfuscated): the wrap type of ViewLayoutConfig.
package unnamed;

public enum dv {
    NONE
}
