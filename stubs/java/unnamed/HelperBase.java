// Stands in for an unidentified library class (R8-merged) that CarouselDebugDecorationHelper extends.
package unnamed;

public class HelperBase {
}
