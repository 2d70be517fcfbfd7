package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Records a Lottie animation into an MP4 (H.264, no sound).
 * <p>
 * startRecording (UI thread) sets up the device's video/avc encoder for the size in
 * portraitWidth x portraitHeight (rounded down to even sides) at portraitFrameRate frames a
 * second, pauses the animation and starts a worker. For each of the frameCount frames the UI
 * thread moves secondaryView to that frame and draws primaryView onto a bitmap, with the watermark
 * unless a reward removed it (MyApplication.minVersion 2); the worker turns the bitmap into YUV
 * 4:2:0 (planar or semi-planar, as the encoder takes it), feeds it to the encoder and writes its
 * output into a MediaMuxer file in cacheDir/.temp. The finished file is moved to the path given
 * and added to the media store. Progress, the end and a failure reach {@link #listener} on the UI
 * thread.
 */
public final class VideoRecorder {
    public static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final long TIMEOUT_US = 10_000L;
    private static final int MAX_WAITS = 1_000;

    public static int portraitFrameRate;
    public static int portraitWidth;
    public static int portraitHeight;
    /** Read when each report is delivered, so it may be set right after startRecording. */
    public static RecordingListener listener;

    public final int kind;
    public BaseMainActivity activity;
    /** The view drawn into each frame. */
    public LottieAnimationView primaryView;
    /** The view moved from frame to frame (the same view on both card screens). */
    public LottieAnimationView secondaryView;
    /** The number of frames to record. */
    public int frameCount;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaCodec encoder;
    private MediaMuxer muxer;
    private int colorFormat;
    private int width;
    private int height;
    private int frameRate;
    private int trackIndex = -1;
    private boolean muxerStarted;
    private File scratchFile;
    private File outputFile;
    private Bitmap frame;
    private Canvas frameCanvas;
    private Bitmap watermark;

    public VideoRecorder(int kind) {
        this.kind = kind;
    }

    /**
     * Starts recording into outputFile. A size or frame count the encoder cannot take, or an
     * encoder that cannot be set up, throws here and leaves nothing behind.
     */
    public void startRecording(File outputFile) throws IOException {
        this.width = portraitWidth & ~1;
        this.height = portraitHeight & ~1;
        this.frameRate = portraitFrameRate > 0 ? portraitFrameRate : 30;
        if (width <= 0 || height <= 0 || frameCount <= 0) {
            throw new IllegalStateException("Nothing to record: " + portraitWidth + "x" + portraitHeight + ", " + frameCount + " frames");
        }
        this.outputFile = outputFile;
        File tempDir = new File(activity.getCacheDir(), ".temp");
        tempDir.mkdirs();
        scratchFile = new File(tempDir, outputFile.getName());
        try {
            encoder = createEncoder();
            MediaFormat format = MediaFormat.createVideoFormat(MIME, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
            format.setInteger(MediaFormat.KEY_BIT_RATE, Math.max(1_000_000, width * height * frameRate / 8));
            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            muxer = new MediaMuxer(scratchFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException | RuntimeException e) {
            release();
            scratchFile.delete();
            throw e;
        }
        trackIndex = -1;
        muxerStarted = false;
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frameCanvas = new Canvas(frame);
        watermark = loadWatermark();
        secondaryView.pauseAnimation();
        Thread worker = new Thread(this::record, "VideoRecorder");
        worker.setDaemon(true);
        worker.start();
    }

    /** The encoder of the codec list that takes YUV input for video/avc, else the platform's default one. */
    private MediaCodec createEncoder() throws IOException {
        colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (!info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(MIME)) {
                        int format = pickColorFormat(info.getCapabilitiesForType(MIME).colorFormats);
                        if (format != 0) {
                            colorFormat = format;
                            return MediaCodec.createByCodecName(info.getName());
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            // No usable codec list: the encoder for the type, with semi-planar input.
            e.printStackTrace();
        }
        return MediaCodec.createEncoderByType(MIME);
    }

    private static int pickColorFormat(int[] formats) {
        int[] preferred = {
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible};
        for (int wanted : preferred) {
            for (int format : formats) {
                if (format == wanted) {
                    return format;
                }
            }
        }
        return 0;
    }

    /** The watermark the card editor keeps in the cache, scaled later; null when removed or absent. */
    private Bitmap loadWatermark() {
        if (MyApplication.minVersion == 2) {
            return null;
        }
        File file = new File(new File(activity.getCacheDir(), ".watermark"), "watermark.png");
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    /** The worker: every frame drawn, encoded and muxed, then the file moved into place. */
    private void record() {
        try {
            int[] argb = new int[width * height];
            byte[] yuv = new byte[width * height * 3 / 2];
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastPercent = -1;
            for (int i = 0; i < frameCount; i++) {
                drawOnUiThread(i);
                frame.getPixels(argb, 0, width, 0, 0, width, height);
                toYuv(argb, yuv);
                queueInput(yuv, yuv.length, presentationTimeUs(i), 0, info);
                drain(info, false);
                int percent = (i + 1) * 99 / frameCount;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    post(() -> listener.onRecordingProgress(percent));
                }
            }
            queueInput(null, 0, presentationTimeUs(frameCount), MediaCodec.BUFFER_FLAG_END_OF_STREAM, info);
            drain(info, true);
            if (!muxerStarted) {
                throw new IOException("The encoder gave no video");
            }
            release();
            moveToOutput();
            MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{outputFile.getAbsolutePath()}, new String[]{"video/mp4"}, null);
            post(() -> listener.onRecordingProgress(100));
            post(() -> listener.onRecordingFinished(outputFile));
        } catch (Exception e) {
            e.printStackTrace();
            release();
            scratchFile.delete();
            post(() -> listener.onRecordingFailed(e));
        }
    }

    /** Has the UI thread move the animation to frame and draw it into the frame bitmap; waits for it. */
    private void drawOnUiThread(int frameIndex) throws IOException, InterruptedException {
        CountDownLatch drawn = new CountDownLatch(1);
        mainHandler.post(() -> {
            try {
                secondaryView.setFrame(frameIndex);
                frameCanvas.drawColor(Color.WHITE);
                primaryView.draw(frameCanvas);
                if (watermark != null) {
                    // Bottom right, a quarter of the frame wide.
                    int markWidth = width / 4;
                    int markHeight = markWidth * watermark.getHeight() / Math.max(1, watermark.getWidth());
                    int margin = width / 40;
                    Rect target = new Rect(width - margin - markWidth, height - margin - markHeight, width - margin, height - margin);
                    frameCanvas.drawBitmap(watermark, null, target, new Paint(Paint.FILTER_BITMAP_FLAG));
                }
            } finally {
                drawn.countDown();
            }
        });
        if (!drawn.await(30, TimeUnit.SECONDS)) {
            throw new IOException("Frame " + frameIndex + " was not drawn");
        }
    }

    private long presentationTimeUs(int frameIndex) {
        return frameIndex * 1_000_000L / frameRate;
    }

    /** Queues one frame (or, with data null, the end of the stream), draining output while the encoder is full. */
    private void queueInput(byte[] data, int size, long timeUs, int flags, MediaCodec.BufferInfo info) throws IOException {
        int waits = 0;
        int index;
        while ((index = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0) {
            drain(info, false);
            if (++waits > MAX_WAITS) {
                throw new IOException("The encoder takes no input");
            }
        }
        if (data != null) {
            ByteBuffer input = encoder.getInputBuffer(index);
            input.clear();
            input.put(data, 0, size);
        }
        encoder.queueInputBuffer(index, 0, size, timeUs, flags);
    }

    /**
     * Writes the encoder's output into the muxer. Without endOfStream it returns as soon as no
     * output is ready; with it, it waits for the end-of-stream buffer.
     */
    private void drain(MediaCodec.BufferInfo info, boolean endOfStream) throws IOException {
        int waits = 0;
        while (true) {
            int index = encoder.dequeueOutputBuffer(info, endOfStream ? TIMEOUT_US : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
                if (++waits > MAX_WAITS) {
                    throw new IOException("The encoder did not finish");
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxerStarted) {
                    throw new IOException("The encoder changed its format twice");
                }
                trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer output = encoder.getOutputBuffer(index);
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Already in the format given to the muxer.
                    info.size = 0;
                }
                if (info.size > 0 && output != null) {
                    if (!muxerStarted) {
                        throw new IOException("Encoder output before its format");
                    }
                    output.position(info.offset);
                    output.limit(info.offset + info.size);
                    muxer.writeSampleData(trackIndex, output, info);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /**
     * ARGB to YUV 4:2:0 (BT.601, video range): the luma plane, then the chroma of each 2x2 block
     * as U and V planes (planar) or as interleaved U,V pairs (semi-planar).
     */
    private void toYuv(int[] argb, byte[] yuv) {
        int frameSize = width * height;
        boolean planar = colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                || colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
        int quarter = frameSize / 4;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int c = argb[row + x];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                yuv[row + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
            }
        }
        for (int y = 0; y < height; y += 2) {
            for (int x = 0; x < width; x += 2) {
                int r = 0;
                int g = 0;
                int b = 0;
                for (int dy = 0; dy < 2; dy++) {
                    for (int dx = 0; dx < 2; dx++) {
                        int c = argb[(y + dy) * width + x + dx];
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                    }
                }
                r >>= 2;
                g >>= 2;
                b >>= 2;
                byte u = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                byte v = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                int chroma = (y / 2) * (width / 2) + x / 2;
                if (planar) {
                    yuv[frameSize + chroma] = u;
                    yuv[frameSize + quarter + chroma] = v;
                } else {
                    yuv[frameSize + chroma * 2] = u;
                    yuv[frameSize + chroma * 2 + 1] = v;
                }
            }
        }
    }

    private void moveToOutput() throws IOException {
        File parent = outputFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (scratchFile.renameTo(outputFile)) {
            return;
        }
        // Another file system: copy, then drop the scratch file.
        try (InputStream in = new FileInputStream(scratchFile); OutputStream out = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        scratchFile.delete();
    }

    private void release() {
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (RuntimeException ignored) {
                // Not started, or already stopped.
            }
            encoder.release();
            encoder = null;
        }
        if (muxer != null) {
            try {
                if (muxerStarted) {
                    muxer.stop();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            muxer.release();
            muxer = null;
        }
    }

    private void post(Runnable report) {
        mainHandler.post(() -> {
            if (listener != null) {
                report.run();
            }
        });
    }
}
