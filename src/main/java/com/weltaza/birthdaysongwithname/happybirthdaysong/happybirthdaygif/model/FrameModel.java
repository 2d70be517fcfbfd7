/*
 * Describes a frame item with ids, a thumbnail, video and zip file names, text, an image, a card
 * type, a lock value and a view type. The three populating constructors each fill a different
 * subset of these fields. The no-argument constructor fills nothing, so unset strings stay null
 * and unset ints stay 0.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model;

public class FrameModel {
    public int Cat_Id;
    public String CardType;
    public int Id;
    public int Lock;
    public String Name;
    public String Thumbnail;
    public String VideoFile;
    public String ZipFile;
    public String img;
    public String txt;
    public int viewType;

    public int getCat_Id() {
        return this.Cat_Id;
    }

    public void setCat_Id(int cat_Id) {
        this.Cat_Id = cat_Id;
    }

    public int getId() {
        return this.Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getThumbnail() {
        return this.Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.Thumbnail = thumbnail;
    }

    /**
     * CardType, ZipFile, VideoFile, txt, img and Lock have getters but no setters. They change
     * only through their public fields or a constructor.
     */
    public String getCardType() {
        return this.CardType;
    }

    public String getZipFile() {
        return this.ZipFile;
    }

    public String getVideoFile() {
        return this.VideoFile;
    }

    public String getTxt() {
        return this.txt;
    }

    public String getImg() {
        return this.img;
    }

    public int getLock() {
        return this.Lock;
    }

    public int getViewType() {
        return this.viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * This is the only constructor that sets Name; Lock stays 0 and all the file, text and card
     * fields stay null.
     */
    public FrameModel(int id, int cat_Id, String name, String thumbnail, int viewType) {
        this.Id = id;
        this.Cat_Id = cat_Id;
        this.Thumbnail = thumbnail;
        this.Name = name;
        this.viewType = viewType;
    }

    /**
     * In the parameter list videoFile comes before zipFile, so swapping the two at a call site
     * still compiles but mixes up the files. Name and CardType stay null.
     */
    public FrameModel(int id, int cat_Id, String thumbnail, String videoFile, String zipFile, String txt, String img, int viewType, int lock) {
        this.Id = id;
        this.Cat_Id = cat_Id;
        this.Thumbnail = thumbnail;
        this.ZipFile = zipFile;
        this.VideoFile = videoFile;
        this.txt = txt;
        this.img = img;
        this.viewType = viewType;
        this.Lock = lock;
    }

    /**
     * Sets the same thumbnail, zip and lock fields as the nine-argument form, with cardType in
     * place of video, text and image. Name stays null.
     */
    public FrameModel(int id, int cat_Id, String thumbnail, String zipFile, String cardType, int viewType, int lock) {
        this.Id = id;
        this.Cat_Id = cat_Id;
        this.Thumbnail = thumbnail;
        this.ZipFile = zipFile;
        this.CardType = cardType;
        this.viewType = viewType;
        this.Lock = lock;
    }

    public FrameModel() {
    }
}
