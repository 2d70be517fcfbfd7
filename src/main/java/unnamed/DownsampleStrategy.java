/*
 * Downsample strategies keyed by id: 0 center-inside, 1 center-outside, 2 fit-inside, 3 none.
 * DEFAULT is CENTER_OUTSIDE and is registered as the default of a memory Option that decoders look
 * up. getScaleFactor gives the multiplier applied to the source dimensions, and center-inside
 * builds on the fit-inside result.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public final class DownsampleStrategy {

    public static final DownsampleStrategy FIT_INSIDE;

    public static final DownsampleStrategy CENTER_INSIDE;

    public static final DownsampleStrategy CENTER_OUTSIDE;

    public static final DownsampleStrategy NONE;

    public static final DownsampleStrategy DEFAULT;
    public static final Option OPTION;
    /**
     * Fixed at true, so fit-inside uses the exact ratio and its power-of-two branch is not taken.
     */
    public static final boolean EXACT_SCALING;

    public final int id;

    static {
        FIT_INSIDE = new DownsampleStrategy(2);
        CENTER_INSIDE = new DownsampleStrategy(0);
        CENTER_OUTSIDE = new DownsampleStrategy(1);
        NONE = new DownsampleStrategy(3);
        DEFAULT = DownsampleStrategy.CENTER_OUTSIDE;
        OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DownsampleStrategy.DEFAULT);
        EXACT_SCALING = true;
    }

    public DownsampleStrategy(int id) {
        this.id = id;
    }

    public final int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        switch (this.id) {
            case 0:
                if (getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f) {
                    return 2;
                }
                return FIT_INSIDE.getSampleSize(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
            case 1:
                return 2;
            case 2:
                return EXACT_SCALING ? 2 : 1;
            default:
                return 2;
        }
    }

    public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        switch (this.id) {
            case 0:
                // Center-inside never upscales: 100x50 into 400x400 gives fit-inside 4.0, capped
                // at 1.0, while 800x400 into 200x200 gives 0.25.
                return Math.min(1.0f, FIT_INSIDE.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
            case 1:
                // Center-outside fills the target on both axes with the larger ratio, e.g. 800x400
                // into 200x200 gives max(0.25, 0.5) = 0.5.
                return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
            case 2: {
                float f;
                if (EXACT_SCALING) {
                    f = Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
                } else {
                    // Power-of-two downscaling when exact scaling is unavailable.
                    int max = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
                    // Source 1000 and target 300 give integer ratio 3, highest one bit 2, factor
                    // 0.5; a target larger than the source gives ratio 0 and factor 1.
                    f = max != 0 ? 1.0f / Integer.highestOneBit(max) : 1.0f;
                }
                return f;
            }
            default:
                return 1.0f;
        }
    }
}
