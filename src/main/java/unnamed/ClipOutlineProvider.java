package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-corner outline of a dialog's card (kind 1: SizeDialog's main card), so that the card and
 * its children are clipped to it.
 */
public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final Object owner;
    public final int kind;

    public ClipOutlineProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = 16 * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
