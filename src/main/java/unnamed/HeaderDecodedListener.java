/*
 * Configures an ImageDecoder once the image header is known, using options captured at
 * construction. It sets the allocator type, a low-RAM policy for RGB_565, a target size from the
 * downsample strategy and a target color space. A requested size of Integer.MIN_VALUE is replaced
 * by the source's own dimension before scaling.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final DecodeFormat decodeFormat;
    public final DownsampleStrategy downsampleStrategy;
    public final boolean allowHardwareConfig;
    public final PreferredColorSpace colorSpaceOption;
    public final int requestedHeight;
    public final int requestedWidth;
    /**
     * Fetched once per listener and used to choose between hardware and software allocation.
     */
    public final HardwareConfigState hardwareConfig = HardwareConfigState.getInstance();

    public HeaderDecodedListener(int requestedWidth, int requestedHeight, Options options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.decodeFormat = (DecodeFormat) options.get(Downsampler.DECODE_FORMAT);
        this.downsampleStrategy = (DownsampleStrategy) options.get(DownsampleStrategy.OPTION);
        Option allowHardwareOption = Downsampler.ALLOW_HARDWARE_CONFIG;
        // A missing option counts as false.
        this.allowHardwareConfig = options.get(allowHardwareOption) != null && (Boolean) options.get(allowHardwareOption);
        this.colorSpaceOption = (PreferredColorSpace) options.get(Downsampler.PREFERRED_COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // Hardware allocation is used only when the hardware state allows it for the requested
        // size and options; otherwise the decoder is forced to software.
        if (this.hardwareConfig.isHardwareConfigAllowed(this.requestedWidth, this.requestedHeight, this.allowHardwareConfig, false)) {
            ImageDecoderCompat.useHardwareAllocator(imageDecoder);
        } else {
            ImageDecoderCompat.useSoftwareAllocator(imageDecoder);
        }
        if (this.decodeFormat == DecodeFormat.PREFER_RGB_565) {
            ImageDecoderCompat.useLowRamPolicy(imageDecoder);
        }
        imageDecoder.setOnPartialImageListener(new IgnoringPartialImageListener());
        Size size = imageInfo.getSize();
        int requestedWidth = this.requestedWidth;
        // Integer.MIN_VALUE means keep the source size on that axis, which makes that axis's ratio
        // 1.
        if (requestedWidth == Integer.MIN_VALUE) {
            requestedWidth = size.getWidth();
        }
        int requestedHeight = this.requestedHeight;
        if (requestedHeight == Integer.MIN_VALUE) {
            requestedHeight = size.getHeight();
        }
        float scaleFactor = this.downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), requestedWidth, requestedHeight);
        // With center-outside, a 1000x500 source and a 250x250 request give max(0.25, 0.5) = 0.5,
        // so the target is 500x250.
        int width = Math.round(size.getWidth() * scaleFactor);
        int height = Math.round(size.getHeight() * scaleFactor);
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(width, height);
        PreferredColorSpace colorSpaceOption = this.colorSpaceOption;
        // Without a preferred color space the decoder's choice is kept. Display P3 is used only on
        // API 28+ for a wide-gamut source, and sRGB otherwise, always on API 26 and 27.
        if (colorSpaceOption != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                if (colorSpaceOption == PreferredColorSpace.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                    imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.DISPLAY_P3));
                } else {
                    imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                }
            } else if (Build.VERSION.SDK_INT >= 26) {
                imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
