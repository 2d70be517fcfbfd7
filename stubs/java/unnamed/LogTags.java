// Stands in for Material's package-private IconHelper.setIconOnLongClickListener: sets the icon's
// clickable, focusable and long-clickable state from its listeners.
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;

public final class LogTags {
    public static void applyLongClickListener(CheckableImageButton view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
        boolean hasOnClickListener = ViewCompat.hasOnClickListeners(view);
        boolean hasOnLongClickListener = listener != null;
        boolean clickable = hasOnClickListener || hasOnLongClickListener;
        view.setFocusable(clickable);
        view.setClickable(hasOnClickListener);
        view.setPressable(hasOnClickListener);
        view.setLongClickable(hasOnLongClickListener);
        ViewCompat.setImportantForAccessibility(view, clickable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
