/*
 * Fetches the line-up arrangement of one match from MatchApi and marks it as not to show when
 * either side has no players. withParams sets the match id and the useCache flag before run, and
 * buildEvent passes that flag into the Event it creates.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.api.model.MatchArrangement;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

public class MatchArrangementTask extends TaskBase<MatchArrangement> {

    private long matchId;
    private boolean useCache;
    private final MatchApi api;

    @Inject
    public MatchArrangementTask(MatchApi api) {
        this.api = api;
    }

    public MatchArrangementTask withParams(long matchId, boolean useCache) {
        this.matchId = matchId;
        this.useCache = useCache;

        return this;
    }
    @Override
    protected Event buildEvent() {
        return new Event(useCache);
    }

    @Override
    public MatchArrangement run(TaskContext c) throws Exception {
        MatchArrangement result = api.getArrangement(matchId);
        // Show is only ever switched off here, never on. If either team's player list is null or
        // empty, the whole arrangement is hidden: a home side with 11 players and a guest side
        // with none gives show false. A null result or team throws here.
        if (CollectionUtils.emptyOrNull(result.getHomeTeam().getPlayers())
                || CollectionUtils.emptyOrNull(result.getGuestTeam().getPlayers())) {
            result.setShow(false);
        }

        return result;
    }

    public static class Event extends BaseEvent<MatchArrangement> {

        public Event(boolean useCache) {
        }
    }

}
