/*
 * Gson fills the player's data and his vote counts. rating and badRating are transient, so Gson
 * neither reads nor writes them, and they stay 0 until a caller sets them.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A player of a match's MVP vote: his good and bad votes and the ratings made of them.
 */
public class MvpPlayer {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("photo")
    private String photo;
    @SerializedName("team_name")
    private String teamName;
    @SerializedName("number")
    private int number;
    @SerializedName("amplua")
    private String amplua;
    @SerializedName("goals")
    private int goals;
    @SerializedName("assists")
    private int assists;
    /**
     * Two separate counts from votes and bad_votes, both 0 when the key is absent; nothing here
     * combines them.
     */
    @SerializedName("votes")
    private int numVotes;
    @SerializedName("bad_votes")
    private int numBadVotes;
    /**
     * Written only by setRating; its scale is whatever the caller computes.
     */
    private transient int rating;
    private transient int badRating;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getNumber() {
        return number;
    }

    public String getAmplua() {
        return amplua;
    }

    public int getGoals() {
        return goals;
    }

    public int getAssists() {
        return assists;
    }

    public int getNumVotes() {
        return numVotes;
    }

    public int getNumBadVotes() {
        return numBadVotes;
    }


    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getBadRating() {
        return badRating;
    }

    public void setBadRating(int badRating) {
        this.badRating = badRating;
    }
}
