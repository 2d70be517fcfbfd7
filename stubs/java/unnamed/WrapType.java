// Stands in for an unidentified library enum: the wrap type of ViewLayoutConfig.
package unnamed;

public enum WrapType {
    NONE
}
