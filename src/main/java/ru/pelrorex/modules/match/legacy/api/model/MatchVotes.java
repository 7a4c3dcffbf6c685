/*
 * An immutable holder of three shares, set once in the constructor. Nothing checks that they are
 * in range or sum to 100, so callers must pass values already computed.
 */
package ru.pelrorex.modules.match.legacy.api.model;

/**
 * The readers' votes for the result of a match, in percent: home win, draw, guest win.
 */
public class MatchVotes {

    private final int homeTeam;
    private final int draw;
    private final int guestTeam;

    public MatchVotes(int homeTeam, int draw, int guestTeam) {
        this.homeTeam = homeTeam;
        this.draw = draw;
        this.guestTeam = guestTeam;
    }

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
