/*
 * Runs one of several unrelated actions, chosen by the int given at construction. Case 0 loads the
 * emoji loader inside a trace section. Case 1 tells the current video player it is prepared. Case
 * 2 handles the end of playback. Case 3 does nothing. Any other value copies the current video
 * size onto the shared texture view. Cases 1, 2 and the default do nothing when no current player
 * is registered.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZResizeTextureView;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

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
                    // The section is closed in the finally block, so it is ended even if load()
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
                if(JZVideoPlayerManager.getCurrentJzvd()!=null){
                    JZVideoPlayerManager.getCurrentJzvd().onPrepared();
                }
                break;
            case 2:
                if(JZVideoPlayerManager.getCurrentJzvd()!=null){
                    // playback finished: close the player's dialogs and release the media player
                    JZVideoPlayerStandard standard = (JZVideoPlayerStandard) JZVideoPlayerManager.getCurrentJzvd();
                    Runtime.getRuntime().gc();
                    standard.dismissVolumeDialog();
                    standard.dismissProgressDialog();
                    standard.dismissBrightnessDialog();
                    // Dialogs are dismissed before onStateAutoComplete() and before the media player is released.
                    standard.onStateAutoComplete();
                    int screen = standard.currentScreen;
                    // For screen values 2 or 3 the player also goes through backPress() before the
                    // media player is released.
                    if (screen == 2 || screen == 3) {
                        JZVideoPlayer.backPress();
                    }
                    // Released before the stored position is reset and the control timer is cancelled.
                    JZMediaManager.instance().releaseMediaPlayer();
                    Context context = standard.getContext();
                    // Stores a progress of 0 for the data source entry selected by
                    // currentUrlMapIndex.
                    JZUtils.saveProgress(context, JZUtils.getCurrentFromDataSource(standard.dataSourceObjects, standard.currentUrlMapIndex), 0L);
                    standard.cancelDismissControlViewTimer();
                }
                break;
            case 3:
                break;
            // Reached for every id other than 0 to 3, including negative ids.
            default:
                if(JZVideoPlayerManager.getCurrentJzvd()!=null){
                    JZResizeTextureView textureView = JZMediaManager.textureView;
                    if(textureView!=null) {
                        int vWidth = JZMediaManager.instance().currentVideoWidth;
                        int vHeight = JZMediaManager.instance().currentVideoHeight;
                        // Layout is requested only when the size differs. For example, a texture
                        // view at 0x0 with a 1280x720 video gets both fields set and one relayout,
                        // and a second run with the same size does nothing.
                        if (textureView.currentVideoWidth != vWidth || textureView.currentVideoHeight != vHeight) {
                            textureView.currentVideoWidth = vWidth;
                            textureView.currentVideoHeight = vHeight;
                            textureView.requestLayout();
                        }
                    }
                }
        }
    }
}
