// Stands in for the private state of com.bumptech.glide.load.resource.gif.GifDrawable that the frame
// loader updates: its frame state (holding the loader), loop count and maximum loops.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements FrameListener {
    /** GifDrawable.GifState: the frame loader of the drawable. */
    public static final class FrameState {
        public final Object sequencer;

        public FrameState(Object sequencer) {
            this.sequencer = sequencer;
        }
    }

    public final FrameState frameState;
    public int loopCount;
    /** -1 means loop forever. */
    public int maxLoops = -1;

    public AnimatedDrawable(FrameState frameState) {
        this.frameState = frameState;
    }

    public abstract void stop();
}
