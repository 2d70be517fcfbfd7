/*
 * Holds one frame item that Gson maps from lower-case JSON keys onto these public fields. It
 * implements Serializable, so it can go through Java serialization.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Frame implements Serializable {
    @SerializedName("id")
    public int Id;
    @SerializedName("catId")
    public int CatId;
    @SerializedName("name")
    public String Name;
    @SerializedName("thumbnail")
    public String Thumbnail;
}
