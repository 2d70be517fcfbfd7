/*
 * Declares an empty final subclass of HelperBase that adds no members.
 */
package unnamed;

public final class CarouselDebugDecorationHelper extends HelperBase {
}
