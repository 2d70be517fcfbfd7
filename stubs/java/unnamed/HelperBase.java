// Stands in for an unidentified library class that CarouselDebugDecorationHelper extends.
package unnamed;

public class HelperBase {
}
