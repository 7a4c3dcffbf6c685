/*
 * Holds one side of a match: the team's ids, name and logo, its score and its penalty result. Gson
 * fills the fields from JSON, and the Parcel constructor and writeToParcel move the same seven
 * fields in the same order. Subclasses add their own data after these. The setters let builders
 * change a side after parsing.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One side of a match as the API sends it: the team, its score and its penalty shoot-out.
 */
public class MatchCommand implements Parcelable {

    @SerializedName("id")
    protected long id;
    @SerializedName("tag_id")
    protected long tagId;
    @SerializedName("name")
    protected String name;
    @SerializedName("logo")
    protected String logo;
    /**
     * penaltyScore and penaltyWin sit next to the main score and are 0 and false when the JSON has
     * no shoot-out keys.
     */
    @SerializedName("score")
    protected int score;
    @SerializedName("penalty_score")
    protected int penaltyScore;
    @SerializedName("penalty_win")
    protected boolean penaltyWin;

    public MatchCommand() {
    }

    /**
     * Reads must match writeToParcel one for one, because the Parcel keeps no field names.
     */
    protected MatchCommand(Parcel in) {
        id = in.readLong();
        tagId = in.readLong();
        name = in.readString();
        logo = in.readString();
        score = in.readInt();
        penaltyScore = in.readInt();
        // The boolean is read back from an int, where 0 is false and anything else is true.
        penaltyWin = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(tagId);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeInt(score);
        dest.writeInt(penaltyScore);
        dest.writeInt(penaltyWin ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPenaltyScore() {
        return penaltyScore;
    }

    public void setPenaltyScore(int penaltyScore) {
        this.penaltyScore = penaltyScore;
    }

    public boolean isPenaltyWin() {
        return penaltyWin;
    }

    /** For Kotlin callers, which read the flag as a property. */
    public boolean getPenaltyWin() {
        return penaltyWin;
    }

    public void setPenaltyWin(boolean penaltyWin) {
        this.penaltyWin = penaltyWin;
    }


    /**
     * This creator always builds a plain MatchCommand. A subclass with no CREATOR of its own that
     * is read back through this one returns as a MatchCommand holding only these seven fields.
     */
    public static final Creator<MatchCommand> CREATOR = new Creator<MatchCommand>() {
        @Override
        public MatchCommand createFromParcel(Parcel in) {
            return new MatchCommand(in);
        }

        @Override
        public MatchCommand[] newArray(int size) {
            // newArray only sizes the array, so every slot starts null.
            return new MatchCommand[size];
        }
    };
}
