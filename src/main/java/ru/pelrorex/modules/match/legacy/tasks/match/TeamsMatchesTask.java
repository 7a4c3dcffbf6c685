/*
 * Fetches the matches played between two teams from MatchApi, with optional start and count
 * values. withParams must set both team ids before run, and buildEvent creates the Event matching
 * this result type.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.model.TeamsMatches;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

public class TeamsMatchesTask extends TaskBase<TeamsMatches> {

    private long firstTeamId;
    private long secondTeamId;
    /**
     * Boxed so that callers can pass null; from and count go to getTeamsMatches as given, and how
     * null is treated is left to that call.
     */
    private Long from;
    private Integer count;
    private final MatchApi api;

    @Inject
    public TeamsMatchesTask(MatchApi api) {
        this.api = api;
    }

    public TeamsMatchesTask withParams(
        long firstTeamId,
        long secondTeamId,
        Long from,
        Integer limit,
        boolean nonCached
    ) {
        this.firstTeamId = firstTeamId;
        this.secondTeamId = secondTeamId;
        this.from = from;
        // The limit argument is stored as count, which run passes as the last argument of
        // getTeamsMatches.
        this.count = limit;

        return this;
    }
    @Override
    protected Event buildEvent() {
        return new Event();
    }

    @Override
    public TeamsMatches run(TaskContext c) throws Exception {
        return api.getTeamsMatches(firstTeamId, secondTeamId, from, count);
    }

    public static class Event extends BaseEvent<TeamsMatches> {}
}
