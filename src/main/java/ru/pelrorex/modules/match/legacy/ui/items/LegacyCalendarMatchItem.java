/*
 * Mutable model of one calendar match row, filled through setters and read by
 * CalendarMatchViewHolder and by the calendar. Teams and texts may be null. Status and winner
 * default to UNKNOWN and NONE rather than null, and the three flags default to false. As a
 * calendar event it builds its title from both team names through MatchHelper, even when a team is
 * missing, and uses the tournament name as its description.
 */
package ru.pelrorex.modules.match.legacy.ui.items;

import android.content.res.Resources;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchStatus;
import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch;
import ru.pelrorex.modules.match.legacy.api.model.Winner;
import ru.pelrorex.modules.match.legacy.util.MatchHelper;

/**
 * A match of a calendar (a tournament's, a team's, the meetings of two teams): its time in
 * milliseconds, both sides and the score or the status.
 */
public class LegacyCalendarMatchItem extends BaseMatchItem {

    /**
     * The layout resource id serves as the view type.
     */
    public static final int VIEW_TYPE = R.layout.legacy_item_calendar_match;

    private TournamentMatch.Team homeTeam;
    private TournamentMatch.Team guestTeam;
    private String tournamentName;
    private String statusText;
    /**
     * These non-null defaults let readers switch on status and winner without a null check.
     */
    private MatchStatus status = MatchStatus.UNKNOWN;
    private Winner winner = Winner.NONE;
    /**
     * CalendarMatchViewHolder reads this to choose between score or status and the dash score or
     * date.
     */
    private boolean started;
    private boolean ended;
    private boolean onlyDate;

    public LegacyCalendarMatchItem(long id) {
        super(id);
    }

    public TournamentMatch.Team getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(TournamentMatch.Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    public TournamentMatch.Team getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(TournamentMatch.Team guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public MatchStatus getStatus() {
        return status;
    }

    public void setStatus(MatchStatus status) {
        this.status = status;
    }

    public Winner getWinner() {
        return winner;
    }

    public void setWinner(Winner winner) {
        this.winner = winner;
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

    public boolean isOnlyDate() {
        return onlyDate;
    }

    public void setOnlyDate(boolean onlyDate) {
        this.onlyDate = onlyDate;
    }


    @Override
    public String getCalendarTitle(Resources resources) {
        // A missing team passes a null name; MatchHelper decides how that appears in the title.
        return MatchHelper.getTeamNames(resources,
                homeTeam == null ? null : homeTeam.getName(),
                guestTeam == null ? null : guestTeam.getName());
    }

    @Override
    public String getCalendarDescription(Resources resources) {
        // Null when no tournament name was set.
        return tournamentName;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
