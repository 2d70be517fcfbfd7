package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Only orientation is read. Both type methods always return UNKNOWN.
 */
public final class ExifImageHeaderParser implements ImageHeaderReader {


    @Override
    public final ImageHeaderParser$ImageType parseTypeFromBuffer(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser$ImageType parseTypeFromStream(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int readOrientation(InputStream inputStream, BytePool pool) throws IOException {
        int orientation;
        ExifData exifData = new ExifData(inputStream);
        ExifValue attribute = exifData.getAttribute("Orientation");
        // Defaults to 1 when the tag is missing or its value cannot be parsed as a number.
        int i = 1;
        if (attribute != null) {
            try {
                i = attribute.getIntValue(exifData.byteOrder);
            } catch (NumberFormatException ignored) {
            }
        }
        // A value of 0 becomes -1, and any other value is returned as is. For example, a missing
        // tag gives 1 and a tag of 0 gives -1.
        orientation = i != 0 ? i : -1;
        return orientation;
    }

    @Override
    public final int readOrientationFromBuffer(ByteBuffer byteBuffer, BytePool pool) throws IOException {
        AtomicReference atomicReference = BufferStreams.bufferRef;
        return readOrientation(new BufferInputStream(byteBuffer), pool);
    }
}
