package unnamed;

/**
 * Listener type that SquareLayout.setAspectRatioListener accepts; SquareLayout does not call it.
 */
public interface AspectRatioListener {
}
