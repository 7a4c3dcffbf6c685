/*
 * Holds a tournament's id and name and carries them through a Parcel as the id first, then the
 * name.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tournament by its id and name; tournament cards extend it. Parcelled as the id, then the name.
 */
public class BaseTournament implements Parcelable {

    /**
     * These fields are protected so subclasses can fill them directly.
     */
    protected long id;
    protected String name;

    /**
     * The no-arg constructor leaves the id at 0 and the name null.
     */
    public BaseTournament() {
    }

    public BaseTournament(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads in the order writeToParcel writes, so the two must change together.
     */
    protected BaseTournament(Parcel parcel) {
        id = parcel.readLong();
        name = parcel.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseTournament> CREATOR = new Creator<BaseTournament>() {
        @Override
        public BaseTournament createFromParcel(Parcel in) {
            // This creator always builds a BaseTournament with only the two base fields.
            return new BaseTournament(in);
        }

        @Override
        public BaseTournament[] newArray(int size) {
            return new BaseTournament[size];
        }
    };
}
