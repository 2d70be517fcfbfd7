/*
 * Pairs a bucket name with the path of a first image, set together by the constructor and
 * changeable later through setters.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model;

public class AlbumModel {
    public String bucket;
    public String pathFirstImage;

    /**
     * There is no no-argument constructor, so both values are supplied at creation, though either
     * may be null.
     */
    public AlbumModel(String bucket, String path) {
        this.bucket = bucket;
        this.pathFirstImage = path;
    }

    public String getBucket() {
        return this.bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getPathFirstImage() {
        return this.pathFirstImage;
    }

    public void setPathFirstImage(String pathFirstImage) {
        this.pathFirstImage = pathFirstImage;
    }
}
