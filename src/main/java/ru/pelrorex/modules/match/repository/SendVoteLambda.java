/*
 * Func1 for a poll-result stream: it captures two ids and a flag when built. Each call passes
 * them, with the incoming PollResult, to the static ChatRepository._lambda$sendVote$9 and then
 * emits that same result.
 */
package ru.pelrorex.modules.match.repository;

import ru.pelrorex.modules.match.api.model.team.PollResult;

import rx.functions.Func1;

// Runs the vote side effect and passes the poll result through unchanged.
public final class SendVoteLambda implements Func1 {
    public final long firstId;
    public final long secondId;
    public final boolean flag;

    public SendVoteLambda(long firstId, long secondId, boolean flag) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.flag = flag;
    }

    @Override
    public final Object call(Object obj) {
        // A non-PollResult emission fails here with ClassCastException before the repository
        // method runs.
        PollResult result = (PollResult) obj;
        ChatRepository._lambda$sendVote$9(this.firstId, this.secondId, this.flag, result);
        return result;
    }
}
