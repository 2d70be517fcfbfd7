/*
 * Same envelope as FrameResponse, except that its frames array is read as Story items. data
 * remains null if the reply has no frames key.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoryResponse implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    @SerializedName("frames")
    public ArrayList<Story> data = null;
}
