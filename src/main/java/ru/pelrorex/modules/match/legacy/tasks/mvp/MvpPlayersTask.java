/*
 * Fetches the MVP players of one match and picks out the best and the worst, each passed through
 * MvpHelper.normalize before being wrapped in a Result. withParams sets the match id that run
 * reads, so it must be called first. An empty or null response yields null instead of a Result.
 */
package ru.pelrorex.modules.match.legacy.tasks.mvp;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.match.legacy.util.MvpHelper;

public class MvpPlayersTask extends TaskBase<MvpPlayersTask.Result> {
    private final MatchApi api;

    private long matchId;

    @Inject
    public MvpPlayersTask(MatchApi api) {
        this.api = api;
    }

    /**
     * Returns this for chaining; until it is called, matchId keeps its default of 0.
     */
    public MvpPlayersTask withParams(long matchId, boolean legacyImages) {
        this.matchId = matchId;
        return this;
    }

    @Override
    protected Event buildEvent() {
        return new Event();
    }

    @Override
    public MvpPlayersTask.Result run(TaskContext ctx) throws Exception {
        final MvpPlayer[] array = api.getMvpPlayers(matchId);

        // Callers get null here, whereas a non-empty array always produces a Result, even if both
        // of its fields end up null.
        if (CollectionUtils.emptyOrNull(array)) {
            return null;
        }

        final MvpPlayer bestPlayer = MvpHelper.findBest(array);
        final MvpPlayer worsePlayer = MvpHelper.findWorse(array);

        MvpPlayer best = null;
        MvpPlayer worse = null;

        if (bestPlayer != null) {
            // Called for its effect on the player object; the same instance is then stored in the
            // result.
            MvpHelper.normalize(bestPlayer);
            best = bestPlayer;
        }

        if (worsePlayer != null) {
            MvpHelper.normalize(worsePlayer);
            worse = worsePlayer;
        }

        return new Result(best, worse);
    }

    public static class Event extends BaseEvent<MvpPlayersTask.Result> { }

    public static class Result {
        public final MvpPlayer bestPlayer;
        public final MvpPlayer worsePlayer;

        public Result(MvpPlayer bestPlayer, MvpPlayer worsePlayer) {
            this.bestPlayer = bestPlayer;
            this.worsePlayer = worsePlayer;
        }
    }
}
