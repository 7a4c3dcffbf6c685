/*
 * A task that loads a tournament's stat seasons from LegacyTournamentApi as an array and delivers
 * them in an Event. The byTag flag chooses the endpoint.
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.api.model.BaseSeason;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

/**
 * Loads the seasons of a tournament's stats, by its id or, with byTag, by its tag; none gives an
 * empty array.
 */
public class TournamentStatSeasonsTask extends TaskBase<BaseSeason[]> {

    private final LegacyTournamentApi api;
    private long id;
    private boolean byTag;

    @Inject
    public TournamentStatSeasonsTask(LegacyTournamentApi api) {
        this.api = api;
    }

    /**
     * The id is read as a tag when byTag is true; both default to 0 and false when this is not
     * called.
     */
    public TournamentStatSeasonsTask withParams(long id, boolean byTag) {
        this.id = id;
        this.byTag = byTag;
        return this;
    }

    @Override
    protected BaseEvent<BaseSeason[]> buildEvent() {
        return new Event();
    }

    @Override
    public BaseSeason[] run(TaskContext context) throws Exception {
        BaseSeason[] seasons = ApiHelper.execute(byTag ? api.getStatSeasonsByTag(id) : api.getStatSeasons(id));
        // For example, a null body gives new BaseSeason[0], so listeners can read length without a
        // null check.
        return seasons == null ? new BaseSeason[0] : seasons;
    }

    public static class Event extends BaseEvent<BaseSeason[]> {}
}
