package unnamed;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of a native ad's media. The app reacts to none of them: the video simply plays
 * to its end in place.
 */
public final class VideoCallbacks extends VideoController.VideoLifecycleCallbacks {
}
