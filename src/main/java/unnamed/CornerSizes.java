package unnamed;

public final class CornerSizes {

    /**
     * Shared corner size of 0.
     */
    public static final FixedCornerSize ZERO = new FixedCornerSize(0.0f);
    public final CornerSpec topLeft;
    public final CornerSpec topRight;
    public final CornerSpec bottomLeft;
    public final CornerSpec bottomRight;

    /**
     * The parameter order (topLeft, bottomRight, topRight, bottomLeft) differs from the field
     * order, so callers must pass the corners in that order.
     */
    public CornerSizes(CornerSpec topLeft, CornerSpec bottomRight, CornerSpec topRight, CornerSpec bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
