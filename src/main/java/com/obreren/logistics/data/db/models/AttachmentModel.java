/*
 * Pairs an image path with a tag string and passes the pair between Android components as a
 * Parcelable. The two strings are written and read in the same order.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachmentModel implements Parcelable {

    private String imagePath, tag;

    public AttachmentModel(String imagePath, String tag) {
        this.imagePath = imagePath;
        this.tag = tag;
    }

    /**
     * Reads imagePath first and then tag, matching writeToParcel. Reversing the order on only one
     * side would swap the two values on arrival.
     */
    protected AttachmentModel(Parcel in) {
        imagePath = in.readString();
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<AttachmentModel> CREATOR = new Creator<AttachmentModel>() {
        @Override
        public AttachmentModel createFromParcel(Parcel in) {
            return new AttachmentModel(in);
        }

        @Override
        public AttachmentModel[] newArray(int size) {
            return new AttachmentModel[size];
        }
    };

    public String getImagePath() {
        return imagePath;
    }

    public String getTag() {
        return tag;
    }
}
