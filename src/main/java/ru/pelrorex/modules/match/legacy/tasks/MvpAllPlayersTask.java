/*
 * Fetches the MVP players of one match from MatchApi and passes each one through
 * MvpHelper.normalize before returning the array. withParams must set the match id before run is
 * called, and buildEvent supplies an Event typed to the same array.
 */
package ru.pelrorex.modules.match.legacy.tasks;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.match.legacy.util.MvpHelper;

public class MvpAllPlayersTask extends TaskBase<MvpPlayer[]> {

    private long matchId;
    private final MatchApi api;

    @Inject
    public MvpAllPlayersTask(MatchApi api) {
        this.api = api;
    }

    /**
     * Returns this so the call can be chained on an injected instance; if it is never called,
     * matchId stays 0 when run executes.
     */
    public MvpAllPlayersTask withParams(long matchId, boolean forced) {
        this.matchId = matchId;
        return this;
    }

    @Override
    protected Event buildEvent() {
        return new Event();
    }

    @Override
    public MvpPlayer[] run(TaskContext c) throws Exception {
        MvpPlayer[] result = api.getMvpPlayers(matchId);
        // A null response is returned as null without normalizing; otherwise the same array object
        // from the API is returned after each player has gone through MvpHelper.normalize.
        if (result != null) for (MvpPlayer player : result) MvpHelper.normalize(player);
        return result;
    }

    public static class Event extends BaseEvent<MvpPlayer[]> {
    }
}
