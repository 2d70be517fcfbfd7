/*
 * Holds one search result with an id, preview, url, size, description, shares, a list of
 * MediaDetails and a view type. Gson's SerializedName maps the media list field to the JSON key
 * media. Its accessors are named getMedia and setMedia rather than after the field.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Pojo {
    public String content_description;
    public String id;
    /**
     * Without this annotation Gson would match the field to the key media_list instead of media.
     */
    @SerializedName("media")
    private ArrayList<MediaDetails> media_list;
    public String preview;
    public String shares;
    public int size;
    public String url;
    public int viewType;

    /**
     * Leaves shares null and viewType 0.
     */
    public Pojo(String id, String preview, String url, int size, String content_description, ArrayList<MediaDetails> media) {
        this.id = id;
        this.preview = preview;
        this.url = url;
        this.size = size;
        this.content_description = content_description;
        this.media_list = media;
    }

    /**
     * Leaves every field at its default, with strings and the media list null and ints 0.
     */
    public Pojo() {
    }

    /**
     * viewType is not set by either constructor, so it changes only through setViewType or the
     * public field.
     */
    public int getViewType() {
        return this.viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPreview() {
        return this.preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getContent_description() {
        return this.content_description;
    }

    public void setContent_description(String content_description) {
        this.content_description = content_description;
    }

    public ArrayList<MediaDetails> getMedia() {
        return this.media_list;
    }

    public void setMedia(ArrayList<MediaDetails> media) {
        this.media_list = media;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShares() {
        return this.shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }
}
