/*
 * Holds one line-up player read by Gson, plus two vote flags that the app sets after parsing.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A player of a match's line-up on the pitch: his place in the team's formation (x across the
 * pitch from 1 to 5, y from the goal line, the goalkeeper at 1) and whether the readers voted him
 * the best or the worst player.
 */
public class ArrangementPlayer {

    @SerializedName("id")
    private long id;
    @SerializedName("tag_id")
    private long tagId;
    @SerializedName("name")
    private String name;
    @SerializedName("number")
    private int number;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Gson fills these from position_x and position_y; a missing key leaves 0.
     */
    @SerializedName("position_x")
    private int positionX;
    @SerializedName("position_y")
    private int positionY;
    @SerializedName("amplua")
    private int amplua;
    /**
     * These fields are transient, so Gson neither reads nor writes them. They start false on every
     * parse and must be set again after each reload.
     */
    private transient boolean best;
    private transient boolean worse;

    public long getId() {
        return id;
    }

    public long getTagId() {
        return tagId;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPositionX() {
        return positionX;
    }

    public int getPositionY() {
        return positionY;
    }

    public int getAmplua() {
        return amplua;
    }


    public boolean isBest() {
        return best;
    }

    public void setBest(boolean best) {
        this.best = best;
    }

    public boolean isWorse() {
        return worse;
    }

    public void setWorse(boolean worse) {
        this.worse = worse;
    }

    /**
     * Decided by the row alone; amplua is not consulted.
     */
    public boolean isGoalkeeper() {
        return positionY == 1;
    }
}
