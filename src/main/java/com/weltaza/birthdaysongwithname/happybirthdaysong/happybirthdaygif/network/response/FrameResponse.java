/*
 * Envelope for a frame reply: the server's status and message plus the frames array. data stays
 * null when the JSON has no frames key.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameResponse implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    @SerializedName("frames")
    public ArrayList<Frame> data = null;
}
