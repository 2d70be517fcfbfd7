// Stands in for androidx.core.view.WindowInsetsCompat.Impl29 (package-private): the platform insets
// held for a WindowInsetsCompat.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class InsetsApi29Impl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public InsetsApi29Impl(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public void notifyViewAttached(View view) {
    }

    /**
     * Always Insets.NONE here, while androidx derives them from the platform WindowInsets.
     */
    public Insets getInsetsForType(int typeMask) {
        return Insets.NONE;
    }
}
