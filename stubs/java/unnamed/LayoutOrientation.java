// Stands in for an unidentified library enum: the orientation of ViewLayoutConfig.
package unnamed;

public enum LayoutOrientation {
    HORIZONTAL,
    VERTICAL
}
