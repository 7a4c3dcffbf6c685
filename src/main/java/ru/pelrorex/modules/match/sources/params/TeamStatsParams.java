/*
 * An immutable set of four ids that TeamStatsSource reads. It is Parcelable so it can go into a
 * Bundle or Intent and be rebuilt later. writeToParcel and CREATOR work as a pair: each writes or
 * reads four longs in constructor order.
 */
package ru.pelrorex.modules.match.sources.params;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.core.api.sources.params.Params;

/**
 * What a team's stats are asked for: the team's tag, its sport, the tournament and the season.
 */
public class TeamStatsParams implements Params {

    public static final Parcelable.Creator<TeamStatsParams> CREATOR = new Parcelable.Creator<TeamStatsParams>() {
        @Override
        public TeamStatsParams createFromParcel(Parcel in) {
            // Reads the longs back as teamTagId, categoryId, tournamentId, seasonId. For example,
            // params (7, 1, 30, 55) are written as 7, 1, 30, 55 and come back the same. Swapping
            // two reads here would quietly swap those two ids, with no error.
            return new TeamStatsParams(in.readLong(), in.readLong(), in.readLong(), in.readLong());
        }

        @Override
        public TeamStatsParams[] newArray(int size) {
            return new TeamStatsParams[size];
        }
    };

    private final long teamTagId;
    private final long categoryId;
    private final long tournamentId;
    private final long seasonId;

    public TeamStatsParams(long teamTagId, long categoryId, long tournamentId, long seasonId) {
        this.teamTagId = teamTagId;
        this.categoryId = categoryId;
        this.tournamentId = tournamentId;
        this.seasonId = seasonId;
    }


    @Override
    public int describeContents() {
        // Nothing written to the parcel needs special handling such as a file descriptor, so no
        // content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match CREATOR.
        dest.writeLong(teamTagId);
        dest.writeLong(categoryId);
        dest.writeLong(tournamentId);
        dest.writeLong(seasonId);
    }

    public long getTeamTagId() {
        return teamTagId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getTournamentId() {
        return tournamentId;
    }

    public long getSeasonId() {
        return seasonId;
    }
}
