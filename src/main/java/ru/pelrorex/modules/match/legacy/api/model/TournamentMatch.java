/*
 * Keeps the state of one match for the legacy screens and lets it be added to the device calendar.
 * The CalendarEvent methods map the match id to the event id, the start time to the event start,
 * and a time two hours later to the event end. The title is built from the two teams that each
 * subclass supplies through getHomeTeam and getGuestTeam. The nested Team copies one side's fields
 * out of a MatchCommand. Every field is plain mutable state set through the setters; status starts
 * as UNKNOWN and winner as NONE rather than null.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import android.content.res.Resources;

import java.util.concurrent.TimeUnit;

import ru.pelrorex.modules.core.calendar.CalendarEvent;
import ru.pelrorex.modules.match.legacy.util.MatchHelper;

/**
 * A match as the screens show it, built from an API match: the time is in milliseconds here. Its
 * kinds (a match of the list, a match online) add their own teams and tournament.
 */
public abstract class TournamentMatch implements CalendarEvent {

    private long id;
    private long categoryId;
    /**
     * The start time, in milliseconds; both the calendar start and the calendar end are read from
     * it.
     */
    private long time;
    /**
     * Only setInCalendar writes this flag; the class never sets it on its own.
     */
    private boolean inCalendar;
    /**
     * Starts as UNKNOWN, so getStatus gives null only if a caller passes null to setStatus.
     */
    private MatchStatus status = MatchStatus.UNKNOWN;
    private String finalType;
    private boolean started;
    private boolean ended;
    private boolean inconsistent;
    private int progress;
    private boolean live;
    private boolean favorite;
    private Winner winner = Winner.NONE;
    private boolean penaltyWin;
    /**
     * Also serves as the calendar event's description, so a null here gives a null description.
     */
    private String statusText;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public MatchStatus getStatus() {
        return status;
    }

    public void setStatus(MatchStatus status) {
        this.status = status;
    }

    public String getFinalType() {
        return finalType;
    }

    public void setFinalType(String finalType) {
        this.finalType = finalType;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isEnded() {
        return ended;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    public boolean isInconsistent() {
        return inconsistent;
    }

    public void setInconsistent(boolean inconsistent) {
        this.inconsistent = inconsistent;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Winner getWinner() {
        return winner;
    }

    public void setWinner(Winner winner) {
        this.winner = winner;
    }

    public boolean isPenaltyWin() {
        return penaltyWin;
    }

    public void setPenaltyWin(boolean penaltyWin) {
        this.penaltyWin = penaltyWin;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }


    /** The result of the match: which side won, if any. */
    public Winner getResult() {
        // Reads the same field as getWinner, so the two can never differ.
        return winner;
    }

    /**
     * Subclasses decide where the teams come from. getCalendarTitle calls both methods and reads
     * their names, so each must return a non-null Team by the time the match goes into the
     * calendar.
     */
    public abstract Team getHomeTeam();

    public abstract Team getGuestTeam();

    @Override
    public long getCalendarEventId() {
        // The calendar event id is the match id itself, with no mapping of its own.
        return id;
    }

    @Override
    public long getCalendarEventTimeStart() {
        return time;
    }

    @Override
    public long getCalendarEventTimeEnd() {
        // The end is fixed at two hours after the start, whatever the match's progress: a start of
        // 1,000,000 ms gives an end of 1,000,000 + 7,200,000 = 8,200,000 ms.
        return time + TimeUnit.HOURS.toMillis(2);
    }

    @Override
    public String getCalendarTitle(Resources resources) {
        // MatchHelper joins the two names; a Team built from a null MatchCommand has a null name,
        // and that null is passed on as is.
        return MatchHelper.getTeamNames(resources, getHomeTeam().getName(), getGuestTeam().getName());
    }

    @Override
    public String getCalendarDescription(Resources resources) {
        return statusText;
    }

    @Override
    public boolean isInCalendar() {
        return inCalendar;
    }

    @Override
    public void setInCalendar(boolean inCalendar) {
        this.inCalendar = inCalendar;
    }

    /** One side of the match: the team, its logo and whether the user follows it. */
    public static class Team {

        private long id;
        private long tagId;
        private String name;
        private String logoUrl;
        private int score;
        private int penaltyScore;
        private boolean favorite;

        public Team() {
        }

        /**
         * A null command gives a Team with zero ids and scores and a null name and logo. favorite
         * is never copied from the command and stays false until setFavorite is called.
         */
        public Team(MatchCommand command) {
            if (command != null) {
                id = command.getId();
                tagId = command.getTagId();
                name = command.getName();
                logoUrl = command.getLogo();
                score = command.getScore();
                penaltyScore = command.getPenaltyScore();
            }
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getTagId() {
            return tagId;
        }

        public void setTagId(long tagId) {
            this.tagId = tagId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getPenaltyScore() {
            return penaltyScore;
        }

        public void setPenaltyScore(int penaltyScore) {
            this.penaltyScore = penaltyScore;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public boolean hasPenaltyScore() {
            // A penalty score of 0 counts as none, so a side that scored no penalties reports
            // false even when the other side scored some.
            return penaltyScore > 0;
        }
    }
}
