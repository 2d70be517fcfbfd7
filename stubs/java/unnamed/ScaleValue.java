// Stands in for autoimageslider IndicatorView ScaleAnimationValue: colors and radii of the two
// animated dots.
package unnamed;

public final class ScaleValue {
    public int color;
    public int colorReverse;
    public int radius;
    public int radiusReverse;
}
