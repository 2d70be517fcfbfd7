/*
 * One song decoded by Gson from capitalized keys such as Id, Cat_Id and SoundName, unlike the
 * lower-case keys of the frame classes. SoundSize arrives as text, not a number.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Song implements Serializable {
    @SerializedName("Id")
    public int Id;
    @SerializedName("Cat_Id")
    public int Cat_Id;
    @SerializedName("SoundName")
    public String SoundName;
    @SerializedName("SoundFile")
    public String SoundFile;
    @SerializedName("SoundSize")
    public String SoundSize;
}
