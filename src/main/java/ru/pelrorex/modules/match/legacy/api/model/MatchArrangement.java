/*
 * Holds the two line-ups of a match as Gson reads them, plus a show flag that the app sets after
 * parsing.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The line-ups of a match on the pitch (match_arrange.json): each team's starting players with
 * their places and its reserve. Shown only when both teams have players.
 */
public class MatchArrangement {

    /**
     * The keys are command1 and command2, which this class exposes as home and guest.
     */
    @SerializedName("command1")
    private Team homeTeam;
    @SerializedName("command2")
    private Team guestTeam;
    /**
     * The field is transient, so Gson skips it, and the initialiser makes it true after parsing
     * until setShow changes it.
     */
    private transient boolean show = true;

    public Team getHomeTeam() {
        return homeTeam;
    }

    public Team getGuestTeam() {
        return guestTeam;
    }


    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public static class Team {
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        @SerializedName("coach")
        private String coach;
        /**
         * The starting players come from the "main" key. Either list is null if its key is absent.
         */
        @SerializedName("main")
        private List<ArrangementPlayer> players;
        @SerializedName("reserve")
        private List<ArrangementPlayer> reservePlayers;

        /**
         * This constructor is used when parsing JSON; the other builds a team from values already
         * in hand.
         */
        public Team() {
        }

        public Team(long id, String name, String coach, List<ArrangementPlayer> players, List<ArrangementPlayer> reservePlayers) {
            this.id = id;
            this.name = name;
            this.coach = coach;
            this.players = players;
            this.reservePlayers = reservePlayers;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoach() {
            return coach;
        }

        public List<ArrangementPlayer> getPlayers() {
            return players;
        }

        public List<ArrangementPlayer> getReservePlayers() {
            return reservePlayers;
        }

    }
}
