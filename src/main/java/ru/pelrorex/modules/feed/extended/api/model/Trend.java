/*
 * Describes one trending topic shown on the index page, read from JSON by Gson and passed between
 * Android components as a Parcelable. getDocType maps the stored id to a DocType, so trends can
 * sit in the same DocTypable lists as other entries. Equality and hashing use only the id, so two
 * trends with the same id but different names or counts compare equal.
 */
package ru.pelrorex.modules.feed.extended.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;

public class Trend implements Parcelable, DocTypable {

    private long id;
    private String name;
    /**
     * Read from the JSON key "img" rather than from the field name.
     */
    @SerializedName("img")
    private String image;
    private int statusesCount;
    private int newsCount;
    private int place;
    private String applink;
    private int docTypeId;

    @Override
    public DocType getDocType() {
        return DocType.Companion.byId(docTypeId);
    }

    @SuppressWarnings("unused") //Parcelable boilerplate
    public Trend(Parcel source) {
        // Reads fields in exactly the order writeToParcel writes them, so the two must change
        // together. A mismatch would put values into the wrong fields or misread the parcel.
        this.id = source.readLong();
        this.name = source.readString();
        this.image = source.readString();
        this.statusesCount = source.readInt();
        this.newsCount = source.readInt();
        this.place = source.readInt();
        this.applink = source.readString();
        this.docTypeId = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence long, two strings, three ints, a string and an int must match the Parcel
        // constructor.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeInt(statusesCount);
        dest.writeInt(newsCount);
        dest.writeInt(place);
        dest.writeString(applink);
        dest.writeInt(docTypeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to recreate Trend objects and arrays from
     * a Parcel.
     */
    public static final Creator<Trend> CREATOR = new Creator<Trend>() {

        @Override
        public Trend createFromParcel(Parcel source) {
            return new Trend(source);
        }

        @Override
        public Trend[] newArray(int size) {
            return new Trend[size];
        }
    };

    /**
     * No-argument constructor that Gson uses when creating Trend instances from JSON.
     */
    @SuppressWarnings("unused")
    public Trend() {

    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getStatusesCount() {
        return statusesCount;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public int getPlace() {
        return place;
    }

    public String getApplink() {
        return applink;
    }

    public int getDocTypeId() {
        return docTypeId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatusesCount(int statusesCount) {
        this.statusesCount = statusesCount;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    public void setDocTypeId(int docTypeId) {
        this.docTypeId = docTypeId;
    }

    @Override
    public String toString() {
        return "Trend(id=" + this.getId() + ", name=" + this.getName() + ", image=" + this.getImage() + ", statusesCount=" + this.getStatusesCount() + ", newsCount=" + this.getNewsCount() + ", place=" + this.getPlace() + ", applink=" + this.getApplink() + ", docTypeId=" + this.getDocTypeId() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Trend)) return false;
        final Trend other = (Trend) o;
        if (!other.canEqual((Object) this)) return false;
        // Only ids are compared; canEqual lets a subclass refuse equality with a plain Trend.
        if (this.getId() != other.getId()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof Trend;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final long $id = this.getId();
        // Mixes the high and low 32 bits of the id; for example id 2 gives 1 * 59 + 2 = 61.
        result = result * 59 + (int) ($id >>> 32 ^ $id);
        return result;
    }
}
