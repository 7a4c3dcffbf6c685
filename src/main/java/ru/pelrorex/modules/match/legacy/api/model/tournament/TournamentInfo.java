/*
 * Describes a tournament on top of BaseTournament and carries it as a Parcelable, with a nested
 * Flag parcelable for its flag ids. The Parcel constructor lets the base class read its fields
 * first. It then reads this class's fields in the order writeToParcel writes them, ending with the
 * content object.
 */
package ru.pelrorex.modules.match.legacy.api.model.tournament;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.match.legacy.api.model.BaseTournament;

public class TournamentInfo extends BaseTournament {
    private long tagId;
    private long sportId;
    private String nameLatin;
    private String logo;
    private String site;
    private String bgImage;
    private Flag[] flag;
    private TournamentContent content;

    /**
     * Sets nothing, so every field keeps its Java default, including a null flag array.
     */
    public TournamentInfo() {
    }

    public Flag[] getFlags() {
        return flag;
    }

    public static class Flag implements Parcelable {
        /**
         * Reads only the flag id, the single field writeToParcel writes.
         */
        public Flag(Parcel parcel) {
            flagId = parcel.readInt();
        }

        private int flagId;

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(flagId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getFlagId() {
            return flagId;
        }

        public static final Creator<Flag> CREATOR = new Creator<Flag>() {
            @Override
            public Flag createFromParcel(Parcel in) {
                return new Flag(in);
            }

            @Override
            public Flag[] newArray(int size) {
                return new Flag[size];
            }
        };
    }

    public TournamentInfo(Parcel parcel) {
        super(parcel);
        tagId = parcel.readLong();
        sportId = parcel.readLong();
        nameLatin = parcel.readString();
        logo = parcel.readString();
        site = parcel.readString();
        bgImage = parcel.readString();
        // Each path through this block assigns a non-null array. A null read, a failed read, or an
        // element that isn't a Flag (which makes arraycopy throw) all leave an empty array, so
        // getFlags never returns null for an instance built from a Parcel.
        try {
            Parcelable[] parcelables = parcel.readParcelableArray(Flag.class.getClassLoader());
            if (parcelables != null) {
                // the parcel returns a Parcelable[], so copy element-wise instead of casting the array
                flag = new Flag[parcelables.length];
                System.arraycopy(parcelables, 0, flag, 0, parcelables.length);
            } else {
                flag = new Flag[0];
            }
        } catch (Throwable e) {
            flag = new Flag[0];
        }
        content = parcel.readParcelable(TournamentContent.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeLong(tagId);
        parcel.writeLong(sportId);
        parcel.writeString(nameLatin);
        parcel.writeString(logo);
        parcel.writeString(site);
        parcel.writeString(bgImage);
        // writeParcelableArray stores each element's class name and pairs with readParcelableArray
        // in the constructor; a null array is read back as null and then becomes an empty one.
        parcel.writeParcelableArray(flag, flags);
        parcel.writeParcelable(content, flags);
    }

    public long getTagId() {
        return tagId;
    }

    public long getSportId() {
        return sportId;
    }

    public String getLogo() {
        return logo;
    }

    public String getBgImage() {
        return bgImage;
    }

    public TournamentContent getContent() {
        return content;
    }

    public static final Creator<TournamentInfo> CREATOR = new Creator<TournamentInfo>() {
        @Override
        public TournamentInfo createFromParcel(Parcel in) {
            return new TournamentInfo(in);
        }

        @Override
        public TournamentInfo[] newArray(int size) {
            return new TournamentInfo[size];
        }
    };
}
