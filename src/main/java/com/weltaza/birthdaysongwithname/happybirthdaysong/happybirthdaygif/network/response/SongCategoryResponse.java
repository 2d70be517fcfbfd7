package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the song category request (BSWNCategory). An icon is a file name under iconPath when
 * the reply gives that folder.
 */
public class SongCategoryResponse implements Serializable {
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("iconPath")
    public String iconPath;
    /**
     * Stays null when the reply has no data key.
     */
    @SerializedName("data")
    public ArrayList<SongCategory> data = null;
}
