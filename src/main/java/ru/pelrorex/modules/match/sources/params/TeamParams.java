/*
 * Carries a team id, team tag id and category id as Parcelable Params; CREATOR rebuilds an
 * instance through the Parcel constructor, which reads the three longs in the order writeToParcel
 * writes them.
 */
package ru.pelrorex.modules.match.sources.params;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import ru.pelrorex.modules.core.api.sources.params.Params;

@Data
public class TeamParams implements Params {

    public static final Parcelable.Creator<TeamParams> CREATOR = new Parcelable.Creator<TeamParams>() {
        @Override
        public TeamParams createFromParcel(Parcel in) {
            return new TeamParams(in);
        }

        @Override
        public TeamParams[] newArray(int size) {
            return new TeamParams[size];
        }
    };

    private final long teamId;
    private final long teamTagId;
    private final long categoryId;

    public TeamParams(long teamId, long teamTagId, long categoryId) {
        this.teamId = teamId;
        this.teamTagId = teamTagId;
        this.categoryId = categoryId;
    }

    /**
     * Reads teamId, teamTagId, categoryId in exactly the order writeToParcel writes them; since
     * all three are longs, reordering either side would not fail but would silently swap ids.
     */
    public TeamParams(Parcel in) {
        teamId = in.readLong();
        teamTagId = in.readLong();
        categoryId = in.readLong();
    }

    @Override
    public String toString() {
        return "TeamParams{teamId=" + teamId + ", teamTagId=" + teamTagId + ", categoryId=" + categoryId + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(teamId);
        dest.writeLong(teamTagId);
        dest.writeLong(categoryId);
    }

}
