package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

/**
 * Two end callbacks: completion carries no data, while failure passes an Error object.
 */
public interface OnDownloadListener {

    /**
     * Callback called on download complete.
     */
    void onDownloadComplete();

    /**
     * Callback called on download is failed.
     *
     * @param error contains error information if failed.
     */
    void onError(Error error);
}
