/*
 * Song category read from JSON. Gson stores cat_id as an int, while the song-by-category calls
 * take cat_id as a String, so callers convert it.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SongCategory implements Serializable {
    @SerializedName("cat_id")
    public int Cat_Id;
    @SerializedName("category")
    public String Category;
    @SerializedName("icon")
    public String Icon;
}
