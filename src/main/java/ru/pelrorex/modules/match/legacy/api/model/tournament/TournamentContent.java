/*
 * Carries the show_playoff flag from JSON and across Android components through Parcelable.
 * writeToParcel stores the flag as an int, and the protected constructor, which CREATOR calls,
 * reads it back.
 */
package ru.pelrorex.modules.match.legacy.api.model.tournament;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Which sections a tournament's card has; the table shows the playoff bracket when show_playoff is
 * set.
 */
public class TournamentContent implements Parcelable {

    @SerializedName("show_playoff")
    private boolean showPlayoff;

    public TournamentContent() {
    }

    protected TournamentContent(Parcel in) {
        // Any non-zero int reads as true, and writeToParcel writes 1 or 0. If fields are added,
        // the read and the write must keep the same order.
        showPlayoff = in.readInt() != 0;
    }

    public boolean isShowPlayoff() {
        return showPlayoff;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(showPlayoff ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TournamentContent> CREATOR = new Creator<TournamentContent>() {
        @Override
        public TournamentContent createFromParcel(Parcel in) {
            return new TournamentContent(in);
        }

        @Override
        public TournamentContent[] newArray(int size) {
            return new TournamentContent[size];
        }
    };
}
