/*
 * Gson target for one match online: fields are filled by name through SerializedName, and only
 * getters are exposed, so the object is read-only after parsing. The nested Command adds a list of
 * Goal to MatchCommand and is the side type given to BaseMatch. Tournament, Tabs and Message hold
 * the parts that MatchOnline reads. A field missing from the JSON keeps its Java default: 0 or
 * false for primitives, null for objects and lists.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One match online as match_new_online.json sends it: the match, its tournament, both sides with
 * their goals, the text broadcast and the goals by period.
 */
public class MatchOnlineDTO extends BaseMatch<MatchOnlineDTO.Command> {

    @SerializedName("category_id")
    private long categoryId;
    @SerializedName("playoff_type")
    private int playoffType;
    @SerializedName("tournament")
    private Tournament tournament;
    @SerializedName("command1")
    private Command command1;
    @SerializedName("command2")
    private Command command2;
    @SerializedName("stadium")
    private Stadium stadium;
    @SerializedName("referee")
    private String referee;
    /**
     * Kept as an array with one string per entry, as sent.
     */
    @SerializedName("goals_by_periods")
    private String[] goalsByPeriods;
    /**
     * Null when the key is absent; MatchOnline.isBroadcastLive treats null and empty alike as no
     * broadcast.
     */
    @SerializedName("messages")
    private List<Message> messages;
    /**
     * Sent as a number rather than a boolean; the getter returns it raw, so the caller decides
     * which values count as on.
     */
    @SerializedName("show_winline_button")
    private int showWinlineButton;
    @SerializedName("live_link")
    private String liveLink;
    /**
     * Null when the key is absent, which MatchOnline reads as all tabs enabled.
     */
    @SerializedName("tabs")
    private Tabs tabs;

    public long getCategoryId() {
        return categoryId;
    }

    public int getPlayoffType() {
        return playoffType;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public Command getCommand1() {
        return command1;
    }

    public Command getCommand2() {
        return command2;
    }

    public Stadium getStadium() {
        return stadium;
    }

    public String getReferee() {
        return referee;
    }

    /**
     * Returns the parsed array itself, so a change made by the caller is seen by every other
     * reader of this DTO.
     */
    public String[] getGoalsByPeriods() {
        return goalsByPeriods;
    }

    /**
     * Returns the parsed list itself, not a copy.
     */
    public List<Message> getMessages() {
        return messages;
    }

    public int getShowWinlineButton() {
        return showWinlineButton;
    }

    public String getLiveLink() {
        return liveLink;
    }

    public Tabs getTabs() {
        return tabs;
    }


    /** Which tabs of the match's screen have something to show; a missing answer shows them all. */
    public static class Tabs {
        /**
         * The true initializers run because Gson builds Tabs through its no-argument constructor.
         * A key missing from tabs therefore leaves that tab enabled, and only an explicit false
         * turns it off.
         */
        @SerializedName("online")
        private boolean online = true;
        @SerializedName("arrangement")
        private boolean arrangement = true;
        @SerializedName("table")
        private boolean table = true;
        @SerializedName("video")
        private boolean video = true;
        @SerializedName("chat")
        private boolean chat = true;
        @SerializedName("stat")
        private boolean stat = true;

        public boolean isOnline() {
            return online;
        }

        public boolean isArrangement() {
            return arrangement;
        }

        public boolean isTable() {
            return table;
        }

        public boolean isVideo() {
            return video;
        }

        public boolean isChat() {
            return chat;
        }

        public boolean isStat() {
            return stat;
        }

    }

    /**
     * Also carries tour, which MatchOnline.Tournament does not copy.
     */
    public static class Tournament {
        @SerializedName("id")
        private long id;
        @SerializedName("tag_id")
        private long tagId;
        @SerializedName("name")
        private String name;
        @SerializedName("season_id")
        private int seasonId;
        @SerializedName("tour")
        private String tour;

        public long getId() {
            return id;
        }

        public long getTagId() {
            return tagId;
        }

        public String getName() {
            return name;
        }

        public int getSeasonId() {
            return seasonId;
        }

        public String getTour() {
            return tour;
        }

    }

    /**
     * The side type of BaseMatch here: the inherited MatchCommand data plus its goals, which are
     * null when the key is absent.
     */
    public static class Command extends MatchCommand {
        @SerializedName("goals")
        private List<Goal> goals;

        public List<Goal> getGoals() {
            return goals;
        }
    }

    /**
     * One goal: its minute, scorer, assistants, and whether it was a penalty or an autogoal.
     * Booleans missing from the JSON read false, and a missing assistants array reads null.
     */
    public static class Goal {
        @SerializedName("minute")
        private int minute;
        @SerializedName("tag_id")
        private long tagId;
        @SerializedName("player_name")
        private String playerName;
        @SerializedName("assistants")
        private String[] assistants;
        @SerializedName("penalty")
        private boolean penalty;
        @SerializedName("autogoal")
        private boolean autogoal;

        public int getMinute() {
            return minute;
        }

        public long getTagId() {
            return tagId;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String[] getAssistants() {
            return assistants;
        }

        public boolean isPenalty() {
            return penalty;
        }

        public boolean isAutogoal() {
            return autogoal;
        }

    }

    /** A message of the text broadcast: its minute, its type and its HTML content. */
    public static class Message {
        /**
         * Zero when the key is absent; nothing here checks that ids are unique.
         */
        @SerializedName("id")
        private long id;
        @SerializedName("minute")
        private int minute;
        @SerializedName("type")
        private String type;
        @SerializedName("content")
        private String content;

        public long getId() {
            return id;
        }

        public int getMinute() {
            return minute;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

    }
}
