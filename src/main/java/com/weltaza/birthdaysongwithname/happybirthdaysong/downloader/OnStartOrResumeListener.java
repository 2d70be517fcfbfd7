package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

/**
 * One callback covers the first start and every resume, so listeners cannot tell them apart.
 */
public interface OnStartOrResumeListener {

    /**
     * Callback called on download is started or resumed.
     */
    void onStartOrResume();
}
