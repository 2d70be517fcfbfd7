/*
 * Insets lookups that first map the compat type mask to platform types, then use the platform's
 * type-based getInsets, which exists from API 30. Attaching a view needs no extra work here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsApi30Impl extends InsetsApi29Impl {
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public InsetsApi30Impl(WindowInsetsCompat insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }

    @Override
    public final void notifyViewAttached(View view) {
    }

    @Override
    public Insets getInsetsForType(int typeMask) {
        return Insets.toCompatInsets(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }
}
