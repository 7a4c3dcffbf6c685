/*
 * Parcelable pair of id and type strings; Lombok @Data adds accessors, equals, hashCode and
 * toString, and the parcel constructor reads the fields in the same order that writeToParcel
 * writes them.
 */
package ru.pelrorex.modules.feed.extended.api.model.personalfeed;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class PersonalFeedDoc implements Parcelable {

    private String id;
    private String type;

    /**
     * Reads id and then type; if this order differs from writeToParcel, the two values come back
     * swapped.
     */
    public PersonalFeedDoc(Parcel in) {
        id = in.readString();
        type = in.readString();
    }

    public PersonalFeedDoc() {}

    public static final Creator<PersonalFeedDoc> CREATOR = new Creator<PersonalFeedDoc>() {
        @Override
        public PersonalFeedDoc createFromParcel(Parcel in) {
            return new PersonalFeedDoc(in);
        }

        @Override
        public PersonalFeedDoc[] newArray(int size) {
            return new PersonalFeedDoc[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(type);
    }
}
