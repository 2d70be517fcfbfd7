/*
 * Download states; getStatus returns UNKNOWN for ids not in the queue.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

public enum Status {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    UNKNOWN
}
