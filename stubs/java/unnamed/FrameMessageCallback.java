// Stands in for Glide's GifFrameLoader.FrameLoaderCallback (package-private): message 1 delivers a
// ready frame, message 2 clears a frame that is no longer shown.
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.RequestManager;

public final class FrameMessageCallback implements Handler.Callback {
    public final Object sequencer;
    public final int kind;

    public FrameMessageCallback(Object sequencer, int kind) {
        this.sequencer = sequencer;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // sequencer is a FrameSequencer, reached by name so this class does not depend on it.
        try {
            if (msg.what == 1) {
                sequencer.getClass().getMethod("onFrameReady", FrameTarget.class).invoke(sequencer, msg.obj);
                return true;
            } else if (msg.what == 2) {
                RequestManager manager = (RequestManager) sequencer.getClass().getField("requestManager").get(sequencer);
                manager.clear((FrameTarget) msg.obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }
}
