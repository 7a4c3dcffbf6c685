/*
 * Assembles the MatchOnlineState for a live match screen from a MatchOnline that has already been
 * built, together with vote totals and a broadcast. build reads the kept dto for goals, goals by
 * period, live messages, stadium and referee. It takes the id, time, status and guest team from
 * the match, and it reads the user's own vote from the local database. Goals of both teams are
 * merged into one list ordered by minute. Although the class extends BaseMatchBuilder, it does not
 * call init, so the time and status it formats come from whatever step filled the match earlier.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.api.model.Broadcast;
import ru.pelrorex.modules.match.legacy.api.model.Goal;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineState;
import ru.pelrorex.modules.match.legacy.api.model.MatchResult;
import ru.pelrorex.modules.match.legacy.api.model.MatchVotes;
import ru.pelrorex.modules.match.legacy.db.DbHelper;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessageBuilder;
import ru.pelrorex.modules.match.legacy.util.MatchStatusFormatter;
import ru.pelrorex.modules.match.legacy.util.format.GoalsByPeriodFormatter;
import ru.pelrorex.modules.match.legacy.util.format.RefereeFormatter;
import ru.pelrorex.modules.match.legacy.util.format.StadiumFormatter;
import ru.pelrorex.modules.utils.CompareUtils;
import ru.pelrorex.modules.utils.PercentCalculator;

public class MatchOnlineStateBuilder extends BaseMatchBuilder<MatchOnline> {

    private final Context context;
    private final LiveMessageBuilder liveMessageBuilder;
    private final EventMessageBuilder eventMessageBuilder;
    private final GoalsByPeriodFormatter goalsByPeriodFormatter;
    private final MatchStatusFormatter statusFormatter;
    private final StadiumFormatter stadiumFormatter;
    private final RefereeFormatter refereeFormatter;

    @Inject
    public MatchOnlineStateBuilder(Context context, LiveMessageBuilder liveMessageBuilder, EventMessageBuilder eventMessageBuilder,
            GoalsByPeriodFormatter goalsByPeriodFormatter, MatchStatusFormatter statusFormatter, StadiumFormatter stadiumFormatter,
            RefereeFormatter refereeFormatter, CalendarManager calendarManager) {
        super(calendarManager);
        this.context = context;
        this.liveMessageBuilder = liveMessageBuilder;
        this.eventMessageBuilder = eventMessageBuilder;
        this.goalsByPeriodFormatter = goalsByPeriodFormatter;
        this.statusFormatter = statusFormatter;
        this.stadiumFormatter = stadiumFormatter;
        this.refereeFormatter = refereeFormatter;
    }

    public MatchOnlineState build(MatchOnline match, MatchResult matchResult, Broadcast broadcast) {
        MatchOnlineDTO dto = match.dto;
        MatchOnlineState state = new MatchOnlineState();
        state.setMatchId(match.getId());
        state.setVotes(process(matchResult));
        // The user's own vote comes from local storage, separate from the server totals in
        // matchResult.
        state.setUserVote(DbHelper.getVote(match.getId()));
        state.setGoalsByPeriod(goalsByPeriodFormatter.format(dto.getGoalsByPeriods()));
        state.setGoals(buildGoals(dto));
        state.setLiveMessages(liveMessageBuilder.build(dto.getMessages()));
        // The broadcast messages are built with the guest team's id, so the match must already
        // have its guest team set.
        state.setEventMessages(eventMessageBuilder.build(broadcast.getMessages(), match.getGuestTeam().getId()));
        state.setViewState(buildViewState(match, dto));
        return state;
    }

    private MatchVotes process(MatchResult matchResult) {
        // The counts go in as home, draw and guest, and calculate() must run before the getters
        // are read; P1 to P3 are passed to MatchVotes in that same order.
        PercentCalculator calculator = new PercentCalculator(matchResult.getHomeTeam(), matchResult.getDraw(), matchResult.getGuestTeam());
        calculator.calculate();
        return new MatchVotes(calculator.getP1(), calculator.getP2(), calculator.getP3());
    }

    private List<Goal> buildGoals(MatchOnlineDTO dto) {
        // A team whose goals list is null contributes no goals instead of causing a failure.
        List<MatchOnlineDTO.Goal> homeDtoGoals = CollectionUtils.emptyIfNull(dto.getCommand1().getGoals());
        List<MatchOnlineDTO.Goal> guestDtoGoals = CollectionUtils.emptyIfNull(dto.getCommand2().getGoals());

        // The capacity is the exact total, so the list never has to grow while it is being filled.
        List<Goal> goals = new ArrayList<>(homeDtoGoals.size() + guestDtoGoals.size());
        for (MatchOnlineDTO.Goal homeDtoGoal : homeDtoGoals) {
            // The second argument is false for every command1 goal and true for every command2
            // goal, which is how the two sides are told apart after merging.
            goals.add(new Goal(homeDtoGoal, false));
        }

        for (MatchOnlineDTO.Goal guestDtoGoal : guestDtoGoals) {
            goals.add(new Goal(guestDtoGoal, true));
        }

        // Home goals are added first and Collections.sort is stable, so at equal minutes they stay
        // ahead of guest goals; for example, a home goal at 30 and a guest goal at 30 keep that
        // order.
        Collections.sort(goals, (o1, o2) -> CompareUtils.compare(o1.getMinute(), o2.getMinute()));
        return goals;
    }

    private MatchOnlineState.ViewState buildViewState(MatchOnline match, MatchOnlineDTO dto) {
        MatchOnlineState.ViewState viewState = new MatchOnlineState.ViewState();
        // Time and status are formatted from the built match, while stadium and referee are
        // formatted from the raw dto.
        viewState.setTime(DateTimeUtils.simpleFormat(context, match.getTime()));
        viewState.setStatus(statusFormatter.format(match));
        viewState.setStadium(stadiumFormatter.format(dto));
        viewState.setReferee(refereeFormatter.format(dto));
        // The tournament is clickable only when playoffType is 0; any other value disables it.
        viewState.setTournamentClickable(dto.getPlayoffType() == 0);
        viewState.setShowWinlineButton(match.showWinlineButton());
        return viewState;
    }
}
