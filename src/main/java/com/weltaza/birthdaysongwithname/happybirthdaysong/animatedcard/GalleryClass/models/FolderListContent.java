package com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The folders found by a gallery scan, in the order found, and the one the user picked in the
 * folder list.
 */
public class FolderListContent {
    public final ArrayList<FolderItem> FOLDERS = new ArrayList<>();
    public int selectedFolderIndex = 0;
    private final HashMap<String, FolderItem> byPath = new HashMap<>();

    public void addItem(FolderItem folderItem) {
        FOLDERS.add(folderItem);
        byPath.put(folderItem.path, folderItem);
    }

    /** The folder with this path, or null when none was added. */
    public FolderItem getItem(String path) {
        return byPath.get(path);
    }

    public FolderItem getSelectedFolder() {
        return FOLDERS.get(selectedFolderIndex);
    }
}
