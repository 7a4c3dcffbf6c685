/*
 * A task that fetches a season's table through LegacyTournamentApi and hands it back in an Event.
 * The season is set with withParams before the task runs.
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.model.TournamentTable;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

/**
 * Loads the standings of a tournament's season.
 */
public class LoadTableTask extends TaskBase<TournamentTable> {

    private final LegacyTournamentApi api;
    private int seasonId;

    @Inject
    public LoadTableTask(LegacyTournamentApi api) {
        this.api = api;
    }

    /**
     * seasonId defaults to 0 when this is not called, and that 0 is what reaches the api.
     */
    public LoadTableTask withParams(int seasonId) {
        this.seasonId = seasonId;
        return this;
    }

    @Override
    protected BaseEvent<TournamentTable> buildEvent() {
        return new Event();
    }

    @Override
    public TournamentTable run(TaskContext context) throws Exception {
        // Any exception thrown while the call executes is not caught here; it propagates out of
        // run to the task framework.
        return ApiHelper.execute(api.getTable(seasonId));
    }

    public static class Event extends BaseEvent<TournamentTable> {}
}
