/*
 * Fetches a match's stats once per run and hands them to one of three injected line-up builders,
 * chosen by the stats' category id. The sport comes from the server's response, not from a
 * parameter, so withParams only needs the match id. The chosen builder receives the whole
 * MatchStat, and its list is returned unchanged.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.legacy.api.model.MatchStat;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.match.legacy.ui.builders.BasketballMatchLineUpBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.FootballMatchLineUpBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.HockeyMatchLineUpBuilder;

/**
 * Loads the box score of a match and builds its line-up tables in the columns of its sport
 * (football for any sport other than hockey and basketball).
 */
public class MatchLineUpTask extends TaskBase<List<Item>> {

    private final MatchApi api;
    private final FootballMatchLineUpBuilder footballBuilder;
    private final HockeyMatchLineUpBuilder hockeyBuilder;
    private final BasketballMatchLineUpBuilder basketballBuilder;
    /**
     * Zero until withParams sets it; run sends whatever value is here.
     */
    private long matchId;

    @Inject
    public MatchLineUpTask(MatchApi api, FootballMatchLineUpBuilder footballBuilder,
                           HockeyMatchLineUpBuilder hockeyBuilder, BasketballMatchLineUpBuilder basketballBuilder) {
        this.api = api;
        this.footballBuilder = footballBuilder;
        this.hockeyBuilder = hockeyBuilder;
        this.basketballBuilder = basketballBuilder;
    }

    public MatchLineUpTask withParams(long matchId) {
        this.matchId = matchId;
        return this;
    }

    @Override
    protected BaseEvent<List<Item>> buildEvent() {
        return new Event();
    }

    @Override
    public List<Item> run(TaskContext context) throws Exception {
        MatchStat stat = api.getStat(matchId);
        // Hockey is tested first, then basketball. Any other id, including one with no builder of
        // its own, falls through to football. For example, a stat whose category id equals
        // Categories.BASKETBALL.id fails this test, passes the next one and gets basketball
        // columns.
        if (stat.getCategoryId() == Categories.HOCKEY.id) {
            return hockeyBuilder.build(stat);
        }
        if (stat.getCategoryId() == Categories.BASKETBALL.id) {
            return basketballBuilder.build(stat);
        }
        return footballBuilder.build(stat);
    }

    public static class Event extends BaseEvent<List<Item>> {}
}
