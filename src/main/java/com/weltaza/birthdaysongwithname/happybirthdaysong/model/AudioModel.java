package com.weltaza.birthdaysongwithname.happybirthdaysong.model;

import android.net.Uri;

/**
 * One audio file of the phone's media store. The duration is kept as MediaStore gives it, in
 * milliseconds as text.
 */
public class AudioModel {
    public String audioTitle;
    public String audioArtist;
    public Uri audioUri;
    public String audioDuration;

    public String getaudioTitle() {
        return this.audioTitle;
    }

    public void setaudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public String getaudioArtist() {
        return this.audioArtist;
    }

    public void setaudioArtist(String audioArtist) {
        this.audioArtist = audioArtist;
    }

    public Uri getaudioUri() {
        return this.audioUri;
    }

    public void setaudioUri(Uri audioUri) {
        this.audioUri = audioUri;
    }

    public String getaudioDuration() {
        return this.audioDuration;
    }

    public void setaudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }
}
