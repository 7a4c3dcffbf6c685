/*
 * A mutable holder with one setter per field, filled by a caller and read by the screen. Nothing
 * is derived or checked, so every field stays at its default (0, null or false) until set. The
 * setters store lists as given rather than copying them, so the caller and this object share them.
 * ViewState groups the header texts and two flags, and is itself null until setViewState runs.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import java.util.List;

import ru.pelrorex.modules.match.legacy.entities.live.LiveMessage;
import ru.pelrorex.modules.match.legacy.ui.items.match.EventMessageItem;

/**
 * What the match online screen shows besides the match: the votes, the goals, the text and event
 * broadcasts and the texts of its header.
 */
public class MatchOnlineState {

    private long matchId;
    private MatchVotes votes;
    /**
     * A plain int that is 0 until setUserVote runs; nothing here ties it to votes.
     */
    private int userVote;
    /**
     * A single string, whereas MatchOnlineDTO sends goals by period as an array; joining them is
     * left to whoever calls setGoalsByPeriod.
     */
    private String goalsByPeriod;
    private List<Goal> goals;
    /**
     * The text broadcast is held as LiveMessage entities, while eventMessages below already holds
     * UI items; the two lists are filled and read separately.
     */
    private List<LiveMessage> liveMessages;
    private List<EventMessageItem> eventMessages;
    /**
     * Null until setViewState runs, so code that reads the header must handle null.
     */
    private ViewState viewState;

    public long getMatchId() {
        return matchId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public MatchVotes getVotes() {
        return votes;
    }

    public void setVotes(MatchVotes votes) {
        this.votes = votes;
    }

    public int getUserVote() {
        return userVote;
    }

    public void setUserVote(int userVote) {
        this.userVote = userVote;
    }

    public String getGoalsByPeriod() {
        return goalsByPeriod;
    }

    public void setGoalsByPeriod(String goalsByPeriod) {
        this.goalsByPeriod = goalsByPeriod;
    }

    public List<Goal> getGoals() {
        return goals;
    }

    public void setGoals(List<Goal> goals) {
        this.goals = goals;
    }

    public List<LiveMessage> getLiveMessages() {
        return liveMessages;
    }

    public void setLiveMessages(List<LiveMessage> liveMessages) {
        this.liveMessages = liveMessages;
    }

    public List<EventMessageItem> getEventMessages() {
        return eventMessages;
    }

    public void setEventMessages(List<EventMessageItem> eventMessages) {
        this.eventMessages = eventMessages;
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState viewState) {
        this.viewState = viewState;
    }


    /**
     * Plain strings ready to show plus two flags, all null or false until their setters run;
     * nothing is computed from the match here.
     */
    public static class ViewState {
        private String time;
        private String status;
        private String stadium;
        private String referee;
        /**
         * False by default, so the tournament is not clickable unless a caller turns it on.
         */
        private boolean tournamentClickable;
        private boolean showWinlineButton;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStadium() {
            return stadium;
        }

        public void setStadium(String stadium) {
            this.stadium = stadium;
        }

        public String getReferee() {
            return referee;
        }

        public void setReferee(String referee) {
            this.referee = referee;
        }

        public boolean isTournamentClickable() {
            return tournamentClickable;
        }

        public void setTournamentClickable(boolean tournamentClickable) {
            this.tournamentClickable = tournamentClickable;
        }

        public boolean showWinlineButton() {
            return showWinlineButton;
        }

        public void setShowWinlineButton(boolean showWinlineButton) {
            this.showWinlineButton = showWinlineButton;
        }

    }
}
