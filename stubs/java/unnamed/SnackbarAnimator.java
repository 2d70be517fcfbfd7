// Stands in for the package-private parts of
// com.google.android.material.snackbar.BaseTransientBottomBar that its show/hide animator listeners
// use: content view, durations and the shown/hidden callbacks.
package unnamed;

import com.google.android.material.snackbar.ContentViewCallback;

public abstract class SnackbarAnimator {
    public final ContentViewCallback contentView;
    public int animationDuration = 250;
    public int fadeInDuration = 150;
    public int fadeOutDuration = 75;

    public SnackbarAnimator(ContentViewCallback contentView) {
        this.contentView = contentView;
    }

    public abstract void onShown();

    public abstract void onHidden();
}
