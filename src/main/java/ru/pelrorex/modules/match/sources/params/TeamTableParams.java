/*
 * Holds team tag, category and season ids as Parcelable Params; @Data supplies getters, equals,
 * hashCode and toString over the three final fields.
 */
package ru.pelrorex.modules.match.sources.params;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import ru.pelrorex.modules.core.api.sources.params.Params;

@Data
public class TeamTableParams implements Params {

    public static final Parcelable.Creator<TeamTableParams> CREATOR = new Parcelable.Creator<TeamTableParams>() {
        @Override
        public TeamTableParams createFromParcel(Parcel in) {
            return new TeamTableParams(in);
        }

        @Override
        public TeamTableParams[] newArray(int size) {
            return new TeamTableParams[size];
        }
    };

    private final long teamTagId;
    private final long categoryId;
    private final long seasonId;

    public TeamTableParams(long teamTagId, long categoryId, long seasonId) {
        this.teamTagId = teamTagId;
        this.categoryId = categoryId;
        this.seasonId = seasonId;
    }

    /**
     * Must match writeToParcel's order of teamTagId, categoryId, seasonId; all are longs, so a
     * mismatch would swap ids without any error.
     */
    public TeamTableParams(Parcel in) {
        teamTagId = in.readLong();
        categoryId = in.readLong();
        seasonId = in.readLong();
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(teamTagId);
        dest.writeLong(categoryId);
        dest.writeLong(seasonId);
    }

}
