package com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models;

import java.util.ArrayList;

public class ImageListContent {
    public final ArrayList<String> SELECTED_IMAGES = new ArrayList<>();

    public boolean isImageSelected(String str) {
        return this.SELECTED_IMAGES.contains(str);
    }

    /**
     * Because only this method adds paths, each path appears in the list at most once.
     */
    public void toggleImageSelected(String str) {
        if (this.SELECTED_IMAGES.contains(str)) {
            // The String argument selects remove(Object), so the match is by equals and not by
            // index.
            this.SELECTED_IMAGES.remove(str);
        } else {
            this.SELECTED_IMAGES.add(str);
        }
    }
}
