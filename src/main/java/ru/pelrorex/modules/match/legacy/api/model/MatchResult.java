/*
 * Gson fills the three counts from the keys win1, draw and win2, with 1 mapped to the home side
 * and 2 to the guest. Absent keys read 0, and there are no setters.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The readers' votes for the result of a match: home win, draw, guest win.
 */
public class MatchResult {

    @SerializedName("win1")
    private int homeTeam;
    @SerializedName("draw")
    private int draw;
    @SerializedName("win2")
    private int guestTeam;

    public int getHomeTeam() {
        return homeTeam;
    }

    public int getDraw() {
        return draw;
    }

    public int getGuestTeam() {
        return guestTeam;
    }

}
