/*
 * Hands a Vote to MatchApi and calls the vote's own save method only when the server accepts it.
 * withParams must set a non-null vote first, since run calls methods on it.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.storage.model.match.Vote;

/**
 * Sends the user's forecast of a match's result (home win, draw, guest win) and, when the server
 * takes it, keeps it so the vote panel is not offered again.
 */
public class VoteForTeamTask extends TaskBase<Boolean> {

    private final MatchApi api;
    private Vote vote;

    @Inject
    public VoteForTeamTask(MatchApi api) {
        this.api = api;
    }

    public VoteForTeamTask withParams(Vote vote) {
        this.vote = vote;
        return this;
    }

    @Override
    protected BaseEvent<Boolean> buildEvent() {
        return new Event();
    }

    @Override
    public Boolean run(TaskContext context) throws Exception {
        // If the request throws, save is skipped and the exception leaves run.
        boolean accepted = api.voteForTeam(vote);
        if (accepted) {
            // Saving happens after acceptance, not before, so a refused vote is returned as false
            // without being stored.
            vote.save();
        }
        return accepted;
    }

    public static class Event extends BaseEvent<Boolean> {}
}
