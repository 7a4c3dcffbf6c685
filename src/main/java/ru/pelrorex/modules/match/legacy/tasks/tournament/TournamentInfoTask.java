/*
 * A task that loads a TournamentInfo from LegacyTournamentApi and delivers it in an Event.
 * withParams chooses which endpoint the id is sent to.
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

/**
 * Loads a tournament's card by its id or, with byTag, by its tag.
 */
public class TournamentInfoTask extends TaskBase<TournamentInfo> {

    private final LegacyTournamentApi api;
    private long id;
    private boolean byTag;

    @Inject
    public TournamentInfoTask(LegacyTournamentApi api) {
        this.api = api;
    }

    /**
     * With byTag true, the same long id goes to getInfoByTag instead of getInfo; the defaults are
     * 0 and false.
     */
    public TournamentInfoTask withParams(long id, boolean byTag) {
        this.id = id;
        this.byTag = byTag;
        return this;
    }

    @Override
    protected BaseEvent<TournamentInfo> buildEvent() {
        return new Event();
    }

    @Override
    public TournamentInfo run(TaskContext context) throws Exception {
        // Only one of the two api calls is built, chosen by byTag. Its result is returned as
        // ApiHelper gives it, with no null handling here.
        return ApiHelper.execute(byTag ? api.getInfoByTag(id) : api.getInfo(id));
    }

    public static class Event extends BaseEvent<TournamentInfo> {}
}
