/*
 * Download priorities; download() presets MEDIUM on every new builder.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
