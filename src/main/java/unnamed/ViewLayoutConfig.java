package unnamed;

public final class ViewLayoutConfig {

    public boolean fullSpan;
    public int margin;
    public int padding;
    public int width;
    public int height;
    public long id;
    public int groupId;
    public int maxLines;
    public int minLines;
    public int spacing;
    public float flex;
    public int order;
    public boolean fill;

    public LayoutDivider divider;

    public WrapType wrapType;

    public LayoutOrientation orientation;

    public boolean wrap;
    public int start;
    public int end;
    public int depth;
    public int defaultSpan;

    public int index;

    /**
     * Only defaultSpan (3) and index (-1) get non-zero defaults. Every other field starts as zero,
     * false or null.
     */
    public ViewLayoutConfig() {
        this.defaultSpan = 3;
        this.index = -1;
    }
    /**
     * Never returns null. A missing wrap type is set to WrapType.NONE and kept.
     */
    public WrapType getWrapType() {
        if (this.wrapType == null)
            this.wrapType = WrapType.NONE;
        return this.wrapType;
    }

    /**
     * Never returns null. A missing orientation is set to LayoutOrientation.HORIZONTAL and kept.
     */
    public LayoutOrientation getOrientation() {
        if (this.orientation == null)
            this.orientation = LayoutOrientation.HORIZONTAL;
        return this.orientation;
    }

}
