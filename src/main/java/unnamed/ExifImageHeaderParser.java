/*
 * Glide header parser that reports only the EXIF orientation, read through ExifInterface; both
 * getType overloads return UNKNOWN, so it gives no image type information. The ByteBuffer overload
 * turns the buffer into a stream and reuses the stream path.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderParser {


    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ArrayPool pool) throws IOException {
        int orientation;
        ExifInterface exifData = new ExifInterface(inputStream);
        String attribute = exifData.getAttribute("Orientation");
        // Defaults to 1 when the Orientation tag is missing or is not a valid integer.
        int i = 1;
        if (attribute != null) {
            try {
                i = Integer.parseInt(attribute);
            } catch (NumberFormatException ignored) {
            }
        }
        // A parsed 0 becomes -1, Glide's unknown-orientation value. For example, tag "6" returns
        // 6, tag "0" returns -1 and a missing tag returns 1.
        orientation = i != 0 ? i : -1;
        return orientation;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool pool) throws IOException {
        // The pool is passed along, but the stream overload does not use it.
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), pool);
    }
}
