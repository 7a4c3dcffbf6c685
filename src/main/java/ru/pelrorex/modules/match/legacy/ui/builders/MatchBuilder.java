/*
 * Turns a MatchDTO into a Match, or into a MatchOfDay that also carries bookmaker and odds, ready
 * for display. Both public build methods run the same private build. That build sets the base
 * fields through init, then adds the tournament, the winner details for ended matches, both teams,
 * and last a status line that joins the formatted date and time with the status text. The status
 * line comes last because it formats the finished match, including the time that init converted.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Inject;

import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.Match;
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;
import ru.pelrorex.modules.match.legacy.api.model.MatchOfDay;
import ru.pelrorex.modules.match.legacy.util.MatchExtensions;
import ru.pelrorex.modules.match.legacy.util.MatchStatusFormatter;

public class MatchBuilder extends BaseMatchBuilder<Match> {

    private final Context context;
    private final MatchStatusFormatter statusFormatter;

    @Inject
    public MatchBuilder(Context context, CalendarManager calendarManager, MatchStatusFormatter statusFormatter) {
        super(calendarManager);
        this.context = context;
        this.statusFormatter = statusFormatter;
    }

    public MatchOfDay buildMatchOfDay(MatchDTO dto) {
        // MatchOfDay is passed to the same private build as a Match, so bookmaker and odds are its
        // only extra fields.
        MatchOfDay match = new MatchOfDay(dto.getBookmaker(), dto.getOdds());
        build(match, dto);
        return match;
    }

    public Match build(MatchDTO dto) {
        Match match = new Match();
        build(match, dto);
        return match;
    }

    private Match build(Match match, MatchDTO dto) {
        init(match, dto, dto.getCategoryId());
        match.setTournament(buildTournament(dto));
        // Winner and penalty win are set only for ended matches; other matches keep whatever
        // defaults Match has for them.
        if (match.isEnded()) {
            match.setWinner(MatchExtensions.getWinner(dto));
            match.setPenaltyWin(MatchExtensions.isPenaltyWin(dto));
        }
        setTeams(match, dto);
        // This must run after init, because it reads the millisecond time and the status that init
        // set.
        match.setStatusText(buildStatusText(context, match));
        return match;
    }

    /**
     * The context parameter is used here instead of the field; the result follows
     * pattern_match_status, with the time first and the status second.
     */
    public String buildStatusText(Context context, Match match) {
        Resources res = context.getResources();
        String timeText = DateTimeUtils.formatMatchDateAndTime(context, match.getTime());
        String statusText = statusFormatter.format(match);
        return res.getString(R.string.pattern_match_status, timeText, statusText);
    }

    private void setTeams(Match match, MatchDTO dto) {
        // command1 becomes the home team and command2 the guest team.
        Match.Team homeTeam = new Match.Team(dto.getCommand1());
        Match.Team guestTeam = new Match.Team(dto.getCommand2());
        match.setHomeTeam(homeTeam);
        match.setGuestTeam(guestTeam);
    }

    private static Match.Tournament buildTournament(MatchDTO dto) {
        Match.Tournament tournament = new Match.Tournament();
        tournament.setId(dto.getTournamentId());
        tournament.setName(dto.getTournamentName());
        return tournament;
    }
}
