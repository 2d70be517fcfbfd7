// Stands in for an unidentified library type held by ViewLayoutConfig.
package unnamed;

public class LayoutDivider {
}
