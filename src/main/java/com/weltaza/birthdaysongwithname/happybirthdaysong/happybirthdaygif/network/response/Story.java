/*
 * One animated story or GIF item that Gson decodes from the frames array of a StoryResponse. The
 * ids and the lock value are ints, and the text, image, zip, video and thumbnail values come as
 * strings. The Java names ZipFile and VideoFile differ from their JSON keys zip and video.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Story implements Serializable {
    @SerializedName("id")
    public int Id;
    @SerializedName("catId")
    public int CatId;
    @SerializedName("subId")
    public int SubId;
    @SerializedName("petaId")
    public int PetaId;
    @SerializedName("lock")
    public int Lock;
    @SerializedName("txt")
    public String Txt;
    @SerializedName("img")
    public String Img;
    @SerializedName("zip")
    public String ZipFile;
    @SerializedName("video")
    public String VideoFile;
    @SerializedName("thumbnail")
    public String Thumbnail;
}
