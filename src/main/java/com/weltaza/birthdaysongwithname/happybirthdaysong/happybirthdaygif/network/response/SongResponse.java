package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the song lookups of a category (BSWNCategorySong / BSWNCategoryMoreSong). A song's URL
 * is audioPath + SoundFile.
 */
public class SongResponse implements Serializable {
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("audioPath")
    public String audioPath;
    /**
     * Stays null when the reply has no data key.
     */
    @SerializedName("data")
    public ArrayList<Song> data = null;
}
