package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Loads animation frames one at a time and pushes each to the registered drawables. A replaced
 * frame is passed to the handler as message 2.
 */
public final class FrameSequencer {
    public final FrameDecoder frameLoader;
    public final Handler handler;
    public final ArrayList callbacks;
    public final ImageRequestManager requestManager;
    public final BitmapStore bitmapPool;
    public boolean started;
    public boolean isCleared;
    public boolean loading;
    public ImageRequestBuilder requestBuilder;
    public FrameTarget nextFrame;
    public Bitmap firstFrame;
    public FrameTarget currentFrame;
    public FrameTarget pendingFrame;
    public int width;
    public int height;
    public int bitmapSize;

    /**
     * Frames load at frameWidth x frameHeight with CachePolicy.NONE and memory cache skipped.
     * bitmap is shown as the first frame until a decoded one arrives.
     */
    public FrameSequencer(Glide glide, FrameDecoder decoder, int frameWidth, int frameHeight, Bitmap bitmap) {
        BitmapTransform s = IdentityTransform.INSTANCE;
        BitmapStore pool = glide.j;
        ImageRequestManager manager = Glide.f(glide.l.getBaseContext());
        ImageRequestBuilder bitmapRequest = Glide.f(glide.l.getBaseContext()).asType(Bitmap.class).apply(ImageRequestManager.BITMAP_OPTIONS);
        CachePolicy cachePolicy = CachePolicy.NONE;
        ImageOptions requestOptions1 = new ImageOptions();
        requestOptions1 = (ImageOptions) requestOptions1.withCachePolicy(cachePolicy);
        requestOptions1 = (ImageOptions) requestOptions1.useAnimationPool();
        requestOptions1 = (ImageOptions) requestOptions1.skipMemoryCache();
        requestOptions1 = (ImageOptions) requestOptions1.withSize(frameWidth, frameHeight);
        ImageRequestBuilder rb = bitmapRequest.apply(requestOptions1);
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        Handler handler = new Handler(Looper.getMainLooper(), new FrameMessageCallback(this, 0));
        this.bitmapPool = pool;
        this.handler = handler;
        this.requestBuilder = rb;
        this.frameLoader = decoder;
        // Must follow the requestBuilder assignment, since the transform is applied to it.
        this.setFrameTransform(s, bitmap);
    }

    public final void scheduleNextFrame() {
        // At most one load runs at a time. A frame held while stopped is delivered before any new
        // load starts.
        if (this.started && !this.loading) {
            FrameTarget pendingFrame = this.pendingFrame;
            if (pendingFrame != null) {
                this.pendingFrame = null;
                this.onFrameReady(pendingFrame);
                return;
            }
            this.loading = true;
            FrameDecoder loader = this.frameLoader;
            FrameHeader header = loader.header;
            int count = header.frameCount;
            int index;
            int delayMs;
            // The delay comes from the current frame; it is 0 when there are no frames or the
            // index is negative.
            if (count > 0 && (index = loader.frameIndex) >= 0) {
                delayMs = index >= 0 && index < count ? ((FrameInfo) header.frames.get(index)).delay : -1;
            } else {
                delayMs = 0;
            }
            long targetTime = SystemClock.uptimeMillis() + delayMs;
            // Wraps to the start, e.g. 10 frames and index 9 gives 0.
            int nextFrame = (loader.frameIndex + 1) % loader.header.frameCount;
            loader.frameIndex = nextFrame;
            this.nextFrame = new FrameTarget(this.handler, nextFrame, targetTime);
            ImageRequestBuilder b1 = this.requestBuilder;
            // A random signature makes each request distinct, so repeated loads of the same
            // decoder are not answered with one cached bitmap.
            RandomSignature signature = new RandomSignature(Math.random());
            ImageRequestBuilder rb = b1.apply((ImageOptions) new ImageOptions().withSignature(signature)).load(loader);
            rb.intoTarget(this.nextFrame, rb);
        }
    }

    public final void onFrameReady(FrameTarget frame) {
        this.loading = false;
        // Once cleared, frames go straight to the handler and are never shown.
        if (this.isCleared) {
            this.handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        // Held until started; scheduleNextFrame then delivers it.
        if (!this.started) {
            this.pendingFrame = frame;
            return;
        }
        if (frame.bitmap != null) {
            // The placeholder first frame goes back to the pool once a decoded frame replaces it.
            Bitmap bitmap = this.firstFrame;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            FrameTarget previousFrame = this.currentFrame;
            this.currentFrame = frame;
            ArrayList callbacks = this.callbacks;
            int i = callbacks.size() - 1;
            while (i >= 0) {
                AnimatedDrawable drawable = (AnimatedDrawable) (FrameListener) callbacks.get(i);
                // walk up to the first callback that is not itself a drawable
                Drawable.Callback callback = drawable.getCallback();
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback != null) {
                    drawable.invalidateSelf();
                    FrameSequencer sequencer = (FrameSequencer) drawable.frameState.sequencer;
                    FrameTarget currentFrame = sequencer.currentFrame;
                    int frameIndex;
                    if (currentFrame != null) {
                        frameIndex = currentFrame.index;
                    } else {
                        frameIndex = -1;
                    }
                    // A loop is counted when the last frame is shown, e.g. index 9 of 10 frames.
                    if (frameIndex == sequencer.frameLoader.header.frameCount - 1) {
                        drawable.loopCount = drawable.loopCount + 1;
                    }
                    int maxLoops = drawable.maxLoops;
                    // maxLoops -1 means no limit.
                    if (maxLoops != -1 && drawable.loopCount >= maxLoops) {
                        drawable.stop();
                    }
                } else {
                    // A drawable with no non-drawable callback in its chain is stopped.
                    drawable.stop();
                    drawable.invalidateSelf();
                }
                i = i + -1;
            }
            // The previous frame is handed off only after every drawable has moved to the new one.
            if (previousFrame != null) {
                this.handler.obtainMessage(2, previousFrame).sendToTarget();
            }
            this.scheduleNextFrame();
            return;
        }
        // A frame without a bitmap is skipped and loading continues.
        this.scheduleNextFrame();
    }

    /**
     * Both arguments must be non-null. Also records the first frame's byte size and dimensions.
     */
    public final void setFrameTransform(BitmapTransform transformation, Bitmap bitmap) {
        Checks.checkNotNull(transformation, "Argument must not be null");
        Checks.checkNotNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = requestBuilder.apply(new ImageOptions().withTransform(transformation, true));
        this.bitmapSize = BitmapUtils.byteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
