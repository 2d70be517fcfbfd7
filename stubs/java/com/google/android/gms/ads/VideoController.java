// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads SDK). Only a loaded
// native ad has one, and the stand-in never loads any.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
