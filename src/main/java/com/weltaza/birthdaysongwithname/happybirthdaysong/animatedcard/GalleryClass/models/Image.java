/*
 * A gallery image entry that holds a bucket name, a file path and a clicked flag, and that can be
 * sent through a Parcel. writeToParcel writes the bucket, then the path, then the flag as one
 * byte. The Parcel constructor reads them back in that same order, and CREATOR uses that
 * constructor to rebuild instances. The write and read sequences must stay aligned field for
 * field.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {

    public String bucket;
    public String path;
    public boolean isClicked;

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel parcel) {
            return new Image(parcel);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public Image(Parcel parcel) {
        this.bucket = parcel.readString();
        this.path = parcel.readString();
        // Any nonzero byte reads as clicked, matching the 1 or 0 written by writeToParcel.
        this.isClicked = parcel.readByte() != 0;
    }

    /**
     * The clicked flag starts false when an image is built from a bucket and path.
     */
    public Image(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public String getBucket() {
        return bucket;
    }

    public String getPath() {
        return path;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setClicked(boolean isClicked) {
        this.isClicked = isClicked;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.bucket);
        parcel.writeString(this.path);
        parcel.writeByte(this.isClicked ? (byte) 1 : (byte) 0);
    }
}
