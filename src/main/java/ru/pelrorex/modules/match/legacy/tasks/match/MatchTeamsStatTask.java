/*
 * Fetches the team statistics of one match from MatchApi and returns them without change.
 * withParams sets the match id before run, and buildEvent creates the Event matching this result
 * type.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.model.MatchTeamsStat;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

public class MatchTeamsStatTask extends TaskBase<MatchTeamsStat> {

    private long matchId;
    private final MatchApi api;

    @Inject
    public MatchTeamsStatTask(MatchApi api) {
        this.api = api;
    }

    public MatchTeamsStatTask withParams(long matchId, boolean useCache) {
        this.matchId = matchId;
        return this;
    }

    @Override
    protected Event buildEvent() {
        return new Event();
    }

    @Override
    public MatchTeamsStat run(TaskContext c) throws Exception {
        // There is no null check, so whatever the API returns, including null, becomes the task
        // result.
        return api.getTeamsStat(matchId);
    }

    public class Event extends BaseEvent<MatchTeamsStat> {}

}
