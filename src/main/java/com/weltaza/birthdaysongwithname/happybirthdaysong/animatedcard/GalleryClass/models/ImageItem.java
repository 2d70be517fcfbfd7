package com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models;

/**
 * One image of the device gallery: its display name, file path and the time it was added.
 */
public class ImageItem {
    public String name;
    public String path;
    public long dateAdded;

    public ImageItem(String name, String path, long dateAdded) {
        this.name = name;
        this.path = path;
        this.dateAdded = dateAdded;
    }

    public String getPath() {
        return this.path;
    }
}
