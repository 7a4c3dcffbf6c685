/*
 * A task that asks LegacyTournamentApi for the disabled months of one tournament season. It
 * unwraps them from TournamentDisabledMonthResponse into a list of integers delivered by an Event.
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.api.model.tournament.TournamentDisabledMonthResponse;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

/**
 * Loads the months of a tournament's season that have no matches.
 */
public class TournamentDisabledMonthsTask extends TaskBase<List<Integer>> {

    private final LegacyTournamentApi api;
    private long tournamentId;
    private int seasonId;

    @Inject
    public TournamentDisabledMonthsTask(LegacyTournamentApi api) {
        this.api = api;
    }

    /**
     * Both ids must be set before the task runs; if unset, they stay 0 and 0 is sent to the api.
     */
    public TournamentDisabledMonthsTask withParams(long tournamentId, int seasonId) {
        this.tournamentId = tournamentId;
        this.seasonId = seasonId;
        return this;
    }

    @Override
    protected BaseEvent<List<Integer>> buildEvent() {
        return new Event();
    }

    @Override
    public List<Integer> run(TaskContext context) throws Exception {
        TournamentDisabledMonthResponse response = ApiHelper.execute(api.getDisabledMonths(tournamentId, seasonId));
        // A null response becomes an empty list, so listeners need no null check. A non-null
        // response's list is returned as the model gives it, with no copy or check here.
        return response == null ? Collections.emptyList() : response.getDisabledMonths();
    }

    public static class Event extends BaseEvent<List<Integer>> {}
}
