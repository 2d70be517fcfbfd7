package unnamed;

import android.content.Context;
import android.os.Trace;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * switchingId selects the action run: 0 loads emoji, 1 and 2 act on the current player, 3 does
 * nothing, and any other value resizes the texture view.
 */
public final class ActionRunnable implements Runnable {
    public final int switchingId;

    public ActionRunnable(int switchingId) {
        this.switchingId = switchingId;
    }

    @Override
    public final void run() {
        switch (switchingId){
            case 0:
                try {
                    // endSection runs in finally, so the trace section is closed even when load
                    // throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiLoader.instance != null) {
                        EmojiLoader.get().load();
                    }
                } finally {
                    Trace.endSection();
                }
                break;
            case 1:
                // Each player branch does nothing when there is no current player.
                if(VideoPlayerManager.getCurrentPlayer()!=null){
                    VideoPlayerManager.getCurrentPlayer().h();
                }
                break;
            case 2:
                if(VideoPlayerManager.getCurrentPlayer()!=null){
                    // playback finished: close the player's dialogs and release the media player
                    JZVideoPlayerStandard standard = (JZVideoPlayerStandard) VideoPlayerManager.getCurrentPlayer();
                    Runtime.getRuntime().gc();
                    if (standard.p0 != null) {
                        standard.p0.dismiss();
                    }
                    if (standard.k0 != null) {
                        standard.k0.dismiss();
                    }
                    if (standard.t0 != null) {
                        standard.t0.dismiss();
                    }
                    // Dialogs are dismissed before i() and before the media player is released.
                    standard.i();
                    int screen = standard.k;
                    if (screen == 2 || screen == 3) {
                        VideoScreenHelper.goBack();
                    }
                    // Released before the stored position is reset and t() runs.
                    MediaManager.getInstance().releasePlayer();
                    Context context = standard.getContext();
                    // Stores 0 as the saved position for the current source.
                    ProgressUtils.saveProgress(context, ProgressUtils.getCurrentSource(standard.w, standard.v), 0L);
                    standard.t();
                }
                break;
            case 3:
                break;
            default:
                if(VideoPlayerManager.getCurrentPlayer()!=null){
                    ResizableTextureView textureView = MediaManager.textureView;
                    if(textureView!=null) {
                        int vWidth = MediaManager.getInstance().videoWidth;
                        int vHeight = MediaManager.getInstance().videoHeight;
                        // requestLayout runs only when the video size differs from the texture
                        // view's size, so repeated runs with the same size cause no layout pass.
                        if (textureView.videoWidth != vWidth || textureView.videoHeight != vHeight) {
                            textureView.videoWidth = vWidth;
                            textureView.videoHeight = vHeight;
                            textureView.requestLayout();
                        }
                    }
                }
        }
    }
}
