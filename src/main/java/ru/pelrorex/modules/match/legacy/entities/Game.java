/*
 * Immutable value object: the constructor sets every field once and getters read them. Nothing
 * checks the values, so null team names or negative scores pass through unchanged.
 */
package ru.pelrorex.modules.match.legacy.entities;

/**
 * A game of a tie between the two teams of a match (a first leg, a replay): its match, its start
 * (milliseconds), both teams and their scores.
 */
public class Game {

    private final long matchId;
    /**
     * The start time in milliseconds, kept as the raw long; formatting and time zone are left to
     * whoever shows it.
     */
    private final long time;
    private final String homeTeamName;
    private final String guestTeamName;
    private final int homeScore;
    private final int guestScore;

    public Game(long matchId, long time, String homeTeamName, String guestTeamName, int homeScore, int guestScore) {
        this.matchId = matchId;
        this.time = time;
        this.homeTeamName = homeTeamName;
        this.guestTeamName = guestTeamName;
        this.homeScore = homeScore;
        this.guestScore = guestScore;
    }

    public long getMatchId() {
        return matchId;
    }

    public long getTime() {
        return time;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

}
