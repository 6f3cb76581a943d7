/*
 * Describes one stop of a trip as Gson reads it. Its getters turn the stored signature and picture
 * file names into full download URLs.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

public class LocationDetail {

    @SerializedName("id")
    private long id;

    @SerializedName("location")
    private String location;

    @SerializedName("sort")
    private int sort;

    @SerializedName("signature")
    private String signature;

    @SerializedName("picture")
    private String picture;

    /**
     * Transient, so Gson skips it. It stays 0 until a caller sets it with setType.
     */
    private transient int type;

    public LocationDetail() {
        this.id = 0;
        this.location = "";
        this.sort = 0;
        this.signature = "";
        this.picture = "";
        this.type = 0;
    }

    public long getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Prefixes the trip upload path of the fixed host to a stored file name. An empty name is
     * returned unchanged as "".
     */
    public String getSignature() {
        if(!this.signature.isEmpty()){
            return "https://logistics.example/uploads/trips/"+ this.signature;
        }
        return this.signature;
    }

    /**
     * Follows the same rule as getSignature, applied to the picture file name.
     */
    public String getPicture() {
        if(!this.picture.isEmpty()){
            return "https://logistics.example/uploads/trips/"+ this.picture;
        }
        return this.picture;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
