package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsApi30Impl extends InsetsApi29Impl {
    /**
     * The platform CONSUMED insets, wrapped with no view attached.
     */
    public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.toCompat(null, WindowInsets.CONSUMED);

    public InsetsApi30Impl(InsetsCompat insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }

    @Override
    public final void notifyViewAttached(View view) {
    }

    @Override
    public InsetsValue getInsetsForType(int typeMask) {
        // Converts the compat type mask to the platform type before the lookup.
        return InsetsValue.of(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }
}
