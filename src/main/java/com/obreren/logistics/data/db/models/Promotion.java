/*
 * Carries a promotion between Android components as a Parcelable. writeToParcel flattens the three
 * strings, and CREATOR rebuilds them through the protected constructor.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A promotion pushed to the customer: title, HTML description and an image file name.
 */
public class Promotion implements Parcelable {
    private String title;
    private String description;
    private String image;

    public Promotion() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them (title, description, image);
     * changing one order without the other swaps the fields.
     */
    protected Promotion(Parcel in) {
        title = in.readString();
        description = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel Promotions and arrays of them.
     */
    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
