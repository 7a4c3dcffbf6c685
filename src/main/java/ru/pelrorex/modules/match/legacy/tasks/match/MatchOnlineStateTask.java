/*
 * Takes an already loaded MatchOnline, makes two MatchApi calls keyed by its id, and passes the
 * match with both answers to MatchOnlineStateBuilder. withParams must be called with a non-null
 * match before run. Otherwise run's call to match.getId() throws NullPointerException.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.model.Broadcast;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineState;
import ru.pelrorex.modules.match.legacy.api.model.MatchResult;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineStateBuilder;

/**
 * Loads what the match online screen shows besides the match itself: the readers' votes and the
 * event broadcast, built into a MatchOnlineState with the match's own goals and text broadcast.
 */
public class MatchOnlineStateTask extends TaskBase<MatchOnlineState> {

    private final MatchApi api;
    private final MatchOnlineStateBuilder builder;
    private MatchOnline match;

    @Inject
    public MatchOnlineStateTask(MatchApi api, MatchOnlineStateBuilder builder) {
        this.api = api;
        this.builder = builder;
    }

    public MatchOnlineStateTask withParams(MatchOnline match) {
        this.match = match;
        return this;
    }

    @Override
    protected BaseEvent<MatchOnlineState> buildEvent() {
        return new Event();
    }

    @Override
    public MatchOnlineState run(TaskContext context) throws Exception {
        // The two requests run one after the other on the calling thread. If the result request
        // throws, the broadcast is never requested and no state is built.
        MatchResult result = api.getMatchResult(match.getId());
        Broadcast broadcast = api.getBroadcast(match.getId());
        // The match object given to withParams goes into the builder as it is, alongside the
        // freshly fetched data.
        return builder.build(match, result, broadcast);
    }

    public static class Event extends BaseEvent<MatchOnlineState> {}
}
