package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model;

/**
 * One replaceable image slot of a card template, named by its file in the template's images
 * folder.
 */
public class ImageWidthHeight {
    public String fileName;

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
