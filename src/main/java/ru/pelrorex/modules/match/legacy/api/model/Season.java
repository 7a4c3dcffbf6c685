/*
 * Gson target for one season: its id, its name and the array of BaseTournament played in it. The
 * array is null when the key is absent and is handed out by reference, and there are no setters.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A season of a team's stats with the tournaments the team played in it.
 */
public class Season {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("tournaments")
    private BaseTournament[] tournaments;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BaseTournament[] getTournaments() {
        return tournaments;
    }

}
