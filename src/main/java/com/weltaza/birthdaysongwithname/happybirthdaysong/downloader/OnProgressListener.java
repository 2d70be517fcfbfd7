package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

/**
 * Progress callback that receives a single Progress value per call instead of separate counters.
 */
public interface OnProgressListener {

    /**
     * Call periodically on a small amount of download progress.
     *
     * @param progress This object will contains currentProgress and totalProgress.
     */
    void onProgress(Progress progress);
}
