/*
 * A Gson-filled stadium that can also travel in a Parcel. writeToParcel and the Parcel constructor
 * must use the same fields in the same order (tagId, name, nameLatin, city), because a Parcel is
 * read back by position. Adding a field to one side and not the other shifts every value after it.
 * CREATOR is the static field that Android looks up to rebuild instances.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The stadium of a match or team: its tag, its name and its Latin name.
 */
public class Stadium implements Parcelable {

    @SerializedName("tag_id")
    private long tagId;
    @SerializedName("name")
    private String name;
    @SerializedName("name_latin")
    private String nameLatin;
    @SerializedName("city")
    private String city;

    public Stadium() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; readString gives back null where null was
     * written.
     */
    protected Stadium(Parcel in) {
        tagId = in.readLong();
        name = in.readString();
        nameLatin = in.readString();
        city = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(tagId);
        dest.writeString(name);
        dest.writeString(nameLatin);
        dest.writeString(city);
    }

    @Override
    public int describeContents() {
        // Zero, because none of the fields is a file descriptor.
        return 0;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameLatin() {
        return nameLatin;
    }

    public void setNameLatin(String nameLatin) {
        this.nameLatin = nameLatin;
    }

    public String getCity() {
        return city;
    }


    public static final Creator<Stadium> CREATOR = new Creator<Stadium>() {
        @Override
        public Stadium createFromParcel(Parcel in) {
            return new Stadium(in);
        }

        @Override
        public Stadium[] newArray(int size) {
            return new Stadium[size];
        }
    };
}
