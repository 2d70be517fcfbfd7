/*
 * Keeps a container's layout suppressed while a transition runs. Pausing lifts the suppression,
 * resuming restores it, and ending or cancelling lifts it. After a cancel the started flag is set,
 * so the later end callback skips a second unsuppress and only detaches the listener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class LayoutSuppressingListener extends TransitionListenerAdapter {
    public final ViewGroup container;
    public boolean started;

    public LayoutSuppressingListener(ViewGroup viewGroup) {
        this.started = false;
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        ViewGroupHelper.suppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        ViewGroupHelper.suppressLayout(this.container, true);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!this.started) {
            ViewGroupHelper.suppressLayout(this.container, false);
        }
        // Removing itself here limits the listener to a single run of the transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        ViewGroupHelper.suppressLayout(this.container, false);
        this.started = true;
    }
}
