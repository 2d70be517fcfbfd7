/*
 * Keeps the selected image paths in a list. Toggling removes a path that is present and adds one
 * that is absent, so toggling alone never stores a path twice.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models;

import java.util.ArrayList;

public class ImageListContent {
    public final ArrayList<String> SELECTED_IMAGES = new ArrayList<>();

    public boolean isImageSelected(String path) {
        return this.SELECTED_IMAGES.contains(path);
    }

    public void toggleImageSelected(String path) {
        if (this.SELECTED_IMAGES.contains(path)) {
            this.SELECTED_IMAGES.remove(path);
        } else {
            this.SELECTED_IMAGES.add(path);
        }
    }
}
