package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

/**
 * Pause callback with no arguments, so the paused download is not identified.
 */
public interface OnPauseListener {

    /**
     * Callback called on download is paused.
     */
    void onPause();
}
