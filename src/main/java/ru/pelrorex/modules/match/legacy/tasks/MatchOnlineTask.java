/*
 * A TaskBase whose run hands the stored match id to MatchRepository and returns its answer.
 * buildEvent wraps that result in the nested Event so listeners can subscribe by type.
 */
package ru.pelrorex.modules.match.legacy.tasks;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.repository.MatchRepository;

/**
 * Loads one match online and builds it for its screen, waiting for the repository's answer.
 */
public class MatchOnlineTask extends TaskBase<MatchOnline> {

    private final MatchRepository repository;
    /**
     * Stays zero until withParams is called, so withParams must come before the task runs.
     */
    private long matchId;

    @Inject
    public MatchOnlineTask(MatchRepository repository) {
        this.repository = repository;
    }

    public MatchOnlineTask withParams(long matchId) {
        this.matchId = matchId;
        return this;
    }

    @Override
    protected BaseEvent<MatchOnline> buildEvent() {
        return new Event();
    }

    @Override
    public MatchOnline run(TaskContext context) throws Exception {
        // The call blocks the thread that runs the task until the repository answers.
        return repository.getMatchOnline(matchId).blockingGet();
    }

    /**
     * Event carrying a MatchOnline result; it adds nothing beyond BaseEvent.
     */
    public static class Event extends BaseEvent<MatchOnline> {
    }
}
