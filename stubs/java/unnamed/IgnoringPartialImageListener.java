// Stands in for Glide's partial-image listener lambda: a partial image is never accepted.
package unnamed;

import android.graphics.ImageDecoder;

public final class IgnoringPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
