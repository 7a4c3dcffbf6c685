/*
 * Holds one season as Gson reads it from the season list, keeping only its id.
 */
package ru.pelrorex.modules.tour.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One season of a tournament, as its season list gives it.
 */
public class TournamentSeason {

    @SerializedName("id")
    private long id;

    public long getId() {
        return id;
    }
}
