package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

/**
 * Bytes written so far and the expected total. totalBytes is -1 when the server sends no length.
 */
public class Progress {

    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + currentBytes + ", totalBytes=" + totalBytes + '}';
    }
}
