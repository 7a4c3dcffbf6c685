/*
 * Asks MatchApi whether MVP voting is open for one match and returns the answer as it is. The
 * match id must be set with withParams before run. Otherwise it stays 0, and 0 is the id that gets
 * sent.
 */
package ru.pelrorex.modules.match.legacy.tasks.mvp;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Asks whether the readers can vote for the best and the worst player of a match.
 */
public class MvpVotingAvailabilityTask extends TaskBase<Boolean> {

    private final MatchApi api;
    private long matchId;

    @Inject
    public MvpVotingAvailabilityTask(MatchApi api) {
        this.api = api;
    }

    public MvpVotingAvailabilityTask withParams(long matchId) {
        this.matchId = matchId;
        return this;
    }

    @Override
    protected BaseEvent<Boolean> buildEvent() {
        return new Event();
    }

    @Override
    public Boolean run(TaskContext context) throws Exception {
        // A false answer is an ordinary result here, not an error, unlike the refusal in
        // MvpVoteTask.
        return api.isVotingForMvpEnabled(matchId);
    }

    public static class Event extends BaseEvent<Boolean> {}
}
