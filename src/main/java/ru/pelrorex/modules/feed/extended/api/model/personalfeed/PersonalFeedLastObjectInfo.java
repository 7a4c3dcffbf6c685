/*
 * Parcelable holder of a long time and a nested PersonalFeedDoc, written and read back in the
 * order time then doc so that an instance survives an Android parcel round trip.
 */
package ru.pelrorex.modules.feed.extended.api.model.personalfeed;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class PersonalFeedLastObjectInfo implements Parcelable {

    private long time;
    private PersonalFeedDoc doc;

    public PersonalFeedLastObjectInfo(Parcel in) {
        time = in.readLong();
        // The nested doc is rebuilt through this class's class loader, and a null doc written by
        // writeParcelable reads back as null.
        doc = in.readParcelable(PersonalFeedLastObjectInfo.class.getClassLoader());
    }

    public PersonalFeedLastObjectInfo() {}

    public static final Creator<PersonalFeedLastObjectInfo> CREATOR = new Creator<PersonalFeedLastObjectInfo>() {
        @Override
        public PersonalFeedLastObjectInfo createFromParcel(Parcel in) {
            return new PersonalFeedLastObjectInfo(in);
        }

        @Override
        public PersonalFeedLastObjectInfo[] newArray(int size) {
            return new PersonalFeedLastObjectInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(time);
        parcel.writeParcelable(doc, i);
    }
}
