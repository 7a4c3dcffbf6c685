/*
 * Turns match DTOs from three API models into calendar list rows. Tournament stage and team feed
 * matches go through fill. fill derives the status, the started and ended flags, the teams and the
 * winner from the match's status id and its two commands, and asks CalendarManager whether the
 * match is already in the device calendar. Meetings between two teams are treated as past matches:
 * they are marked finished, their teams are copied field by field through team, and no follow
 * button is shown.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;

import javax.inject.Inject;

import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.match.legacy.api.model.BaseMatch;
import ru.pelrorex.modules.match.legacy.api.model.MatchCommand;
import ru.pelrorex.modules.match.legacy.api.model.MatchStatus;
import ru.pelrorex.modules.match.legacy.api.model.TeamsMatches;
import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch;
import ru.pelrorex.modules.match.legacy.api.model.Winner;
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo;
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentStage;
import ru.pelrorex.modules.match.legacy.ui.items.LegacyCalendarMatchItem;
import ru.pelrorex.modules.match.legacy.util.MatchExtensions;
import ru.pelrorex.modules.match.legacy.util.MatchStatusExtensions;
import ru.pelrorex.modules.match.ui.items.teamfeed.FlagmanFeedMatchItem;

/**
 * Calendar rows of matches: of a tournament's calendar, of the meetings of two teams and of the
 * club's own feed. API times are in seconds; the rows keep milliseconds. A match that has not
 * ended can be followed; one already in the device calendar is marked.
 */
public class CalendarMatchItemBuilder {

    private final Context context;
    private final CalendarManager calendarManager;

    @Inject
    public CalendarMatchItemBuilder(Context context, CalendarManager calendarManager) {
        this.context = context;
        this.calendarManager = calendarManager;
    }

    public LegacyCalendarMatchItem build(TournamentStage.Match dto) {
        LegacyCalendarMatchItem item = new LegacyCalendarMatchItem(dto.getId());
        fill(item, dto, dto.getTournamentName());
        // Only the stage match carries the date-only flag; the other builders leave it at the
        // item's default.
        item.setOnlyDate(dto.isOnlyDate());
        return item;
    }

    public FlagmanFeedMatchItem buildTeamFeedMatchItem(TeamInfo.Match dto) {
        // The feed item is passed to fill, whose parameter type is LegacyCalendarMatchItem, so the
        // feed row gets the same status, teams and calendar mark as a stage row.
        FlagmanFeedMatchItem item = new FlagmanFeedMatchItem(dto.getId());
        fill(item, dto, dto.getTournamentName());
        return item;
    }

    public LegacyCalendarMatchItem build(TeamsMatches.Match dto) {
        LegacyCalendarMatchItem item = new LegacyCalendarMatchItem(dto.getId());
        // Multiplying by 1000L makes the product a long whatever getTime returns, so 1000 seconds
        // becomes 1000000 milliseconds without int overflow.
        item.setTime(dto.getTime() * 1000L);
        item.setTournamentName(dto.getTournamentName());
        item.setHomeTeam(team(dto.getFirstTeam()));
        item.setGuestTeam(team(dto.getSecondTeam()));
        // No status is read from this DTO: every meeting row is shown as a finished match.
        item.setStarted(true);
        item.setEnded(true);
        item.setStatus(MatchStatus.FINISHED);
        item.setWinner(MatchExtensions.getWinner(dto));
        item.setShowSubscribeButton(false);
        return item;
    }

    private void fill(LegacyCalendarMatchItem item, BaseMatch<MatchCommand> dto, String tournamentName) {
        MatchStatus status = MatchStatus.forValue(dto.getStatusId());
        item.setTime(dto.getTime() * 1000L);
        item.setTournamentName(tournamentName);
        item.setStatus(status);
        item.setStatusText(dto.getStatusName());
        item.setStarted(MatchStatusExtensions.isStarted(status));
        item.setEnded(MatchStatusExtensions.isEnded(status));
        item.setHomeTeam(new TournamentMatch.Team(dto.getCommand1()));
        item.setGuestTeam(new TournamentMatch.Team(dto.getCommand2()));
        // The winner is derived only for ended matches where both commands exist; in every other
        // case it is NONE, so a match in progress never shows a winner.
        if (item.isEnded() && dto.getCommand1() != null && dto.getCommand2() != null) {
            item.setWinner(MatchExtensions.getWinner(dto.getCommand1(), dto.getCommand2()));
        } else {
            item.setWinner(Winner.NONE);
        }
        item.setShowSubscribeButton(!item.isEnded());
        // Ended matches are not looked up, so verifyEvent is called only for matches that can
        // still be followed.
        item.setInCalendar(!item.isEnded() && calendarManager.verifyEvent(item));
    }

    private static TournamentMatch.Team team(TeamsMatches.Team dto) {
        TournamentMatch.Team team = new TournamentMatch.Team();
        // A null team DTO yields an empty Team rather than null, so the row always has both teams.
        if (dto != null) {
            team.setId(dto.getId());
            team.setTagId(dto.getTagId());
            team.setName(dto.getName());
            team.setLogoUrl(dto.getLogo());
            team.setScore(dto.getGoals());
        }
        return team;
    }
}
