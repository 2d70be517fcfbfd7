/*
 * Describes one frame category as Gson reads it from JSON. CatId is an int, and the remaining
 * name, label, icon and code values arrive as strings.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FrameCategory implements Serializable {
    @SerializedName("cat_id")
    public int CatId;
    @SerializedName("category_name")
    public String CategoryName;
    @SerializedName("category")
    public String Category;
    @SerializedName("icon")
    public String Icon;
    @SerializedName("code")
    public String Code;
}
