/*
 * Drives frame-by-frame playback of a GIF decoder through Glide. scheduleNextFrame advances the
 * decoder and loads the next frame as a Bitmap into a FrameTarget carrying its due time.
 * onFrameReady takes a loaded frame, makes it current, refreshes each registered AnimatedDrawable
 * and counts its loops, passes the replaced frame to the main-thread handler with message 2, and
 * then asks for the next frame. The started, loading and isCleared flags and pendingFrame
 * coordinate the two, so that only one load is in flight and a frame arriving while stopped is
 * kept for later.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

public final class FrameSequencer {
    public final GifDecoder frameLoader;
    public final Handler handler;
    public final ArrayList callbacks;
    public final RequestManager requestManager;
    public final BitmapPool bitmapPool;
    /**
     * While false, scheduleNextFrame does nothing and ready frames are parked in pendingFrame.
     */
    public boolean started;
    /**
     * Once set, every ready frame goes straight to the handler with message 2 and is never shown.
     */
    public boolean isCleared;
    /**
     * True from the start of a load until onFrameReady runs; blocks a second overlapping load.
     */
    public boolean loading;
    public RequestBuilder<Bitmap> requestBuilder;
    public FrameTarget nextFrame;
    /**
     * Placeholder bitmap from setFrameTransform; it goes back to the bitmap pool when the first
     * decoded frame is shown.
     */
    public Bitmap firstFrame;
    public FrameTarget currentFrame;
    /**
     * A frame that became ready while stopped; it is delivered before any new load once playback
     * resumes.
     */
    public FrameTarget pendingFrame;
    public int width;
    public int height;
    public int bitmapSize;

    /**
     * Frames load at frameWidth x frameHeight with DiskCacheStrategy.NONE and memory cache skipped.
     * bitmap is shown as the first frame until a decoded one arrives.
     */
    public FrameSequencer(Glide glide, GifDecoder decoder, int frameWidth, int frameHeight, Bitmap bitmap) {
        Transformation<Bitmap> s = UnitTransformation.get();
        BitmapPool pool = glide.getBitmapPool();
        RequestManager manager = Glide.with(glide.getContext());
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(glide.getContext()).asBitmap();
        DiskCacheStrategy cachePolicy = DiskCacheStrategy.NONE;
        RequestOptions requestOptions1 = new RequestOptions();
        requestOptions1 = requestOptions1.diskCacheStrategy(cachePolicy);
        requestOptions1 = requestOptions1.useAnimationPool(true);
        requestOptions1 = requestOptions1.skipMemoryCache(true);
        requestOptions1 = requestOptions1.override(frameWidth, frameHeight);
        RequestBuilder<Bitmap> rb = bitmapRequest.apply(requestOptions1);
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        // The handler runs on the main looper, so FrameMessageCallback receives the frame messages
        // on the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameMessageCallback(this, 0));
        this.bitmapPool = pool;
        this.handler = handler;
        this.requestBuilder = rb;
        this.frameLoader = decoder;
        // Must come after requestBuilder is assigned, because setFrameTransform applies the
        // transformation onto it.
        this.setFrameTransform(s, bitmap);
    }

    public final void scheduleNextFrame() {
        if (this.started && !this.loading) {
            FrameTarget pendingFrame = this.pendingFrame;
            if (pendingFrame != null) {
                // Cleared before delivery so the same frame is not delivered twice.
                this.pendingFrame = null;
                this.onFrameReady(pendingFrame);
                return;
            }
            this.loading = true;
            GifDecoder loader = this.frameLoader;
            int count = loader.getFrameCount();
            int index;
            int delayMs;
            // The delay is the display time of the frame being shown, read before advancing: at
            // uptime 5000 with a current frame delay of 100, the next frame is due at 5100. With
            // no frames or no current index it is due at once.
            if (count > 0 && (index = loader.getCurrentFrameIndex()) >= 0) {
                delayMs = loader.getDelay(index);
            } else {
                delayMs = 0;
            }
            long targetTime = SystemClock.uptimeMillis() + delayMs;
            loader.advance();
            int nextFrame = loader.getCurrentFrameIndex();
            this.nextFrame = new FrameTarget(this.handler, nextFrame, targetTime);
            RequestBuilder<Bitmap> b1 = this.requestBuilder;
            // A fresh random signature makes Glide treat each load as a new request instead of
            // reusing a result keyed to the same decoder.
            ObjectKey signature = new ObjectKey(Math.random());
            RequestBuilder<Bitmap> rb = b1.apply(new RequestOptions().signature(signature)).load(loader);
            rb.into(this.nextFrame);
        }
    }

    public final void onFrameReady(FrameTarget frame) {
        // Reset first so the scheduleNextFrame calls below can start the next load.
        this.loading = false;
        if (this.isCleared) {
            this.handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if (!this.started) {
            this.pendingFrame = frame;
            return;
        }
        // A frame with a null bitmap is skipped: the current frame and drawables stay as they were
        // and the next load starts.
        if (frame.bitmap != null) {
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
                // A drawable whose callback chain ends in null is not attached to anything, so it
                // is stopped and invalidated instead of counted.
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
                    // A loop is counted when the last frame is current: with 10 frames, index 9
                    // adds one; with maxLoops 2 the drawable stops as the second pass ends, and -1
                    // never stops it.
                    if (frameIndex == sequencer.frameLoader.getFrameCount() - 1) {
                        drawable.loopCount = drawable.loopCount + 1;
                    }
                    int maxLoops = drawable.maxLoops;
                    if (maxLoops != -1 && drawable.loopCount >= maxLoops) {
                        drawable.stop();
                    }
                } else {
                    drawable.stop();
                    drawable.invalidateSelf();
                }
                i = i + -1;
            }
            // The replaced frame is handed to the handler with message 2 only after the new one
            // has become current.
            if (previousFrame != null) {
                this.handler.obtainMessage(2, previousFrame).sendToTarget();
            }
            this.scheduleNextFrame();
            return;
        }
        this.scheduleNextFrame();
    }

    public final void setFrameTransform(Transformation<Bitmap> transformation, Bitmap bitmap) {
        // Both arguments are required; a null one throws NullPointerException with this message.
        Preconditions.checkNotNull(transformation, "Argument must not be null");
        Preconditions.checkNotNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation));
        // E.g. a 100 x 50 ARGB_8888 placeholder gives 20000 bytes.
        this.bitmapSize = Util.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
