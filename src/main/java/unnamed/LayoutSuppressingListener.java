package unnamed;

import android.view.ViewGroup;

public final class LayoutSuppressingListener extends SimpleTransitionListener {
    public final ViewGroup container;
    public boolean started;

    public LayoutSuppressingListener(ViewGroup viewGroup) {
        this.started = false;
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionPause() {
        ViewGroupHelper.suppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionResume() {
        ViewGroupHelper.suppressLayout(this.container, true);
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        // A cancel already released layout suppression and set started, so end releases it only
        // when no cancel came first.
        if (!this.started) {
            ViewGroupHelper.suppressLayout(this.container, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
        // Sets started so the end that follows does not release suppression a second time.
        ViewGroupHelper.suppressLayout(this.container, false);
        this.started = true;
    }
}
