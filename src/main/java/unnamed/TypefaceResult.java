/*
 * Holds either a loaded typeface with result 0, or a null typeface with the given int result.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(int i) {
        this.typeface = null;
        this.result = i;
    }

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
