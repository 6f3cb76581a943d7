/*
 * Describes a goods type with a title, a type code, a description value and a JSON string of
 * translated titles. Gson reads it from JSON, and it travels as a Parcelable in the order title,
 * type, description, translation text.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GoodsInfo implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    @SerializedName("description")
    private int description;

    @SerializedName("translation")
    private String local;

    public GoodsInfo() {
        this.title = "";
        this.type = 0;
        this.description = 0;
        // "{}" parses to a LocalString whose fields are empty strings. With that default,
        // getTitle(lang) for a listed language returns "" rather than the title.
        this.local = "{}";
    }

    protected GoodsInfo(Parcel in) {
        title = in.readString();
        type = in.readInt();
        description = in.readInt();
        local = in.readString();
    }

    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel in) {
            return new GoodsInfo(in);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };

    public String getTitle() {
        return title;
    }

    /**
     * Parses the translation JSON on each call and returns the entry for currentLang. The plain
     * title is returned for a language code that LocalString does not list. It is also returned
     * when parsing or the lookup throws, for example on malformed JSON.
     */
    public String getTitle(String currentLang) {
        try {
            LocalString model = new Gson().fromJson(this.local, LocalString.class);
            return model.getString(currentLang, title);
        } catch (Exception e) {
            e.printStackTrace();
            return title;
        }
    }

    public int getType() {
        return type;
    }

    public int getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeInt(type);
        parcel.writeInt(description);
        parcel.writeString(local);
    }
}
