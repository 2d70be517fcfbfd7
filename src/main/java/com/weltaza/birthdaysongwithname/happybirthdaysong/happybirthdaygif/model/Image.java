/*
 * Holds a bucket name, a file path and a clicked flag, and implements Parcelable so instances can
 * travel through an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order: bucket, path, then the flag as one byte.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
    public String bucket;
    public boolean isClicked;
    public String path;

    public Image(Parcel in) {
        this.bucket = in.readString();
        this.path = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 for true and 0 for
        // false.
        this.isClicked = in.readByte() != 0;
    }

    /**
     * isClicked starts false here.
     */
    public Image(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public int describeContents() {
        // Returning 0 declares that no special contents such as file descriptors are written.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bucket);
        dest.writeString(this.path);
        dest.writeByte(this.isClicked ? (byte) 1 : 0);
    }

    public String getBucket() {
        return this.bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isClicked() {
        return this.isClicked;
    }

    public void setClicked(boolean clicked) {
        this.isClicked = clicked;
    }
}
