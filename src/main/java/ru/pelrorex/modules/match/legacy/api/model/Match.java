/*
 * Holds a match for the lists, with its tournament and both teams filled through setters rather
 * than by Gson. It also orders matches by kick-off time.
 */
package ru.pelrorex.modules.match.legacy.api.model;

/**
 * A match of the match centre's lists, with its tournament and both teams.
 */
public class Match extends TournamentMatch {

    private Tournament tournament;
    private Team homeTeam;
    private Team guestTeam;

    public Tournament getTournament() {
        return tournament;
    }

    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
    }


    /**
     * Returns whatever setHomeTeam stored, and null until it is called.
     */
    @Override
    public Team getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    @Override
    public Team getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(Team guestTeam) {
        this.guestTeam = guestTeam;
    }

    /**
     * Builds a team from a MatchCommand through the TournamentMatch.Team constructor.
     */
    public static class Team extends TournamentMatch.Team {
        public Team(MatchCommand command) {
            super(command);
        }
    }

    public static class Tournament {
        private long id;
        private String name;
        /**
         * The favourite flag starts false until setFavorite runs.
         */
        private boolean favorite;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

    }

    /** Orders matches by time, then by id, so a day's list reads from the first kick-off. */
    public static class Comparator implements java.util.Comparator<Match> {
        @Override
        public int compare(Match o1, Match o2) {
            // Long.compare avoids the overflow that subtracting times could cause. At equal times
            // of 1000, ids 5 and 3 give a positive result, so id 3 sorts first. A null match
            // throws.
            int byTime = Long.compare(o1.getTime(), o2.getTime());
            return byTime != 0 ? byTime : Long.compare(o1.getId(), o2.getId());
        }
    }
}
