package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

/**
 * Cancel callback with no arguments, so the cancelled download is not identified.
 */
public interface OnCancelListener {

    /**
     * Callback called on download is cancelled.
     */
    void onCancel();
}
