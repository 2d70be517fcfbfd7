package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the frame, animated-frame and GIF category requests. The callers only read data; the
 * JSON key of the list is not known from them, so the usual list keys are all accepted.
 */
public class FrameCategoryResponse implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    /**
     * Stays null when the reply has no category list, so check it before iterating.
     */
    @SerializedName(value = "categories", alternate = {"category", "frames", "data"})
    public ArrayList<FrameCategory> data = null;
}
