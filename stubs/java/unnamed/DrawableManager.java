// Stands in for the package-private parts of androidx.appcompat.widget.AppCompatDrawableManager
// that BackgroundTintHelper uses: its resource manager's tint-list lookup and tintDrawable().
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    private static DrawableManager instance;

    /** Tint lists tied to drawable resources; no resource has one here. */
    public static final class ResourceManager {
        public ColorStateList getTintList(Context context, int resId) {
            return null;
        }
    }

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /** Applies the tint holder's list and mode to the drawable as a color filter. */
    public static void tintDrawable(Drawable drawable, ConnectionSpecBuilder tint, int[] state) {
        if (tint.hasPrimary || tint.hasSecondary) {
            ColorStateList list = tint.hasPrimary ? (ColorStateList) tint.primary : null;
            PorterDuff.Mode mode = tint.hasSecondary ? (PorterDuff.Mode) tint.secondary : PorterDuff.Mode.SRC_IN;
            if (list == null || mode == null) {
                drawable.setColorFilter(null);
            } else {
                drawable.setColorFilter(new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
            }
        } else {
            drawable.clearColorFilter();
        }
    }
}
