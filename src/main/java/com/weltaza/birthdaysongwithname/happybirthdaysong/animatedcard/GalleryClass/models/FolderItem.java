package com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models;

import java.util.ArrayList;

/**
 * One folder of the device gallery (or the "all images" folder): its name, its path (the key the
 * folder list looks it up by), the image shown as its cover, and its images, newest first.
 */
public class FolderItem {
    public String name;
    public String path;
    public String coverImagePath;
    public final ArrayList<ImageItem> mImages = new ArrayList<>();

    public FolderItem(String name, String path, String coverImagePath) {
        this.name = name;
        this.path = path;
        this.coverImagePath = coverImagePath;
    }

    public void addImageItem(ImageItem imageItem) {
        this.mImages.add(imageItem);
    }
}
