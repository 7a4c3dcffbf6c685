/*
 * Sends one MVP vote for a match and player through MatchApi and turns a refusal into an
 * exception, so a run that finishes always returns true. buildEvent reads playerId, so withParams
 * must come before the event is built if the event is to carry the right player.
 */
package ru.pelrorex.modules.match.legacy.tasks.mvp;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Sends the user's vote for the best or, with bad set, the worst player of a match; the event
 * carries the player voted for.
 */
public class MvpVoteTask extends TaskBase<Boolean> {

    private final MatchApi api;
    private long matchId;
    private long playerId;
    private boolean bad;

    @Inject
    public MvpVoteTask(MatchApi api) {
        this.api = api;
    }

    public MvpVoteTask withParams(long matchId, long playerId, boolean bad) {
        this.matchId = matchId;
        this.playerId = playerId;
        this.bad = bad;
        return this;
    }

    @Override
    protected BaseEvent<Boolean> buildEvent() {
        return new Event(playerId);
    }

    @Override
    public Boolean run(TaskContext context) throws Exception {
        // A false answer throws IllegalStateException naming the match id, for example "MVP vote
        // refused for match 42". An exception from the api itself passes through uncaught.
        if (!api.voteForMvp(matchId, playerId, bad)) {
            throw new IllegalStateException("MVP vote refused for match " + matchId);
        }
        return true;
    }

    public static class Event extends BaseEvent<Boolean> {
        /**
         * Copied from the task when buildEvent creates the event, so later withParams calls on the
         * task do not change an event that already exists.
         */
        private final long playerId;

        public Event(long playerId) {
            this.playerId = playerId;
        }

        public long getPlayerId() {
            return playerId;
        }
    }
}
