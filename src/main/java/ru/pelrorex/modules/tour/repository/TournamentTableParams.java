/*
 * Carries three ids as an immutable request. The request can be put in a Bundle or passed between
 * components through Parcel. Writing and reading use the same fixed order of three longs, and
 * nothing else is stored.
 */
package ru.pelrorex.modules.tour.repository;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.core.api.sources.params.Params;

/**
 * What the tour's teams source is asked for: the table of a tournament's season. A season id of 0
 * asks for the tournament's last season.
 */
public class TournamentTableParams implements Params {

    /**
     * Parcelable unmarshalling looks up a public static field named CREATOR, so its name and
     * modifiers must not change.
     */
    public static final Parcelable.Creator<TournamentTableParams> CREATOR = new Parcelable.Creator<TournamentTableParams>() {
        @Override
        public TournamentTableParams createFromParcel(Parcel in) {
            return new TournamentTableParams(in);
        }

        @Override
        public TournamentTableParams[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new TournamentTableParams[size];
        }
    };

    private final long tournamentId;
    private final long sportId;
    private final long seasonId;

    public TournamentTableParams(long tournamentId, long sportId, long seasonId) {
        this.tournamentId = tournamentId;
        this.sportId = sportId;
        this.seasonId = seasonId;
    }

    /**
     * Reads in the order writeToParcel writes: tournamentId, sportId, seasonId.
     */
    public TournamentTableParams(Parcel in) {
        tournamentId = in.readLong();
        sportId = in.readLong();
        seasonId = in.readLong();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any added field must be written here and read in the Parcel constructor at the same
        // position, or every later read is shifted.
        dest.writeLong(tournamentId);
        dest.writeLong(sportId);
        dest.writeLong(seasonId);
    }

    public long getTournamentId() {
        return tournamentId;
    }

    public long getSportId() {
        return sportId;
    }

    public long getSeasonId() {
        return seasonId;
    }
}
