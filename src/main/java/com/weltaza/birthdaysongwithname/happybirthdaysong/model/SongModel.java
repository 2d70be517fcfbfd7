/*
 * Mutable song record whose fields match those of the network Song class, with ViewType as an
 * extra int. Values can be given all at once through the constructor or one by one through the
 * setters.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.model;

public class SongModel {
    public int Id, CatId;
    public String SoundName, SoundFile, SoundSize;
    public int ViewType;

    /**
     * Leaves the strings null and the ints at 0, to be filled in by the setters.
     */
    public SongModel() {
    }

    /**
     * Takes all six values in field order. viewType is stored as given, with no range check.
     */
    public SongModel(int id, int catId, String soundName, String soundFile, String soundSize, int viewType) {
        Id = id;
        CatId = catId;
        SoundName = soundName;
        SoundFile = soundFile;
        SoundSize = soundSize;
        ViewType = viewType;
    }

    public int getCatId() {
        return CatId;
    }

    public void setCatId(int catId) {
        CatId = catId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getSoundFile() {
        return SoundFile;
    }

    public void setSoundFile(String soundFile) {
        SoundFile = soundFile;
    }

    public String getSoundName() {
        return SoundName;
    }

    public void setSoundName(String soundName) {
        SoundName = soundName;
    }

    public String getSoundSize() {
        return SoundSize;
    }

    public void setSoundSize(String soundSize) {
        SoundSize = soundSize;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }
}
