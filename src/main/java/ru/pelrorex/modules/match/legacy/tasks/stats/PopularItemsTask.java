/*
 * Fetches the popular tournaments of one category through LegacyTournamentApi and maps each one to
 * a GroupItem. The item carries the tournament's id, its name and the flag ids that FlagHelper
 * derives from its flags. buildEvent creates the event with the category id current at that
 * moment, so withParams must come first for the event to name the right sport. Nothing is grouped
 * or sorted, and rows keep the order of the server's array.
 */
package ru.pelrorex.modules.match.legacy.tasks.stats;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;
import ru.pelrorex.modules.match.legacy.entities.Tournament;
import ru.pelrorex.modules.match.legacy.ui.items.statistics.GroupItem;

/**
 * The popular tournaments of a sport for the statistics screen, one row each with its flags. The
 * event tells which sport it was for.
 */
public class PopularItemsTask extends TaskBase<List<GroupItem>> {

    private final LegacyTournamentApi api;
    private final FlagHelper flagHelper;
    private long categoryId;

    @Inject
    public PopularItemsTask(LegacyTournamentApi api, FlagHelper flagHelper) {
        this.api = api;
        this.flagHelper = flagHelper;
    }

    public PopularItemsTask withParams(long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    protected BaseEvent<List<GroupItem>> buildEvent() {
        return new Event(categoryId);
    }

    @Override
    public List<GroupItem> run(TaskContext context) throws Exception {
        Tournament[] tournaments = ApiHelper.execute(api.getPopular(categoryId));
        List<GroupItem> items = new ArrayList<>();
        // A null array gives an empty list rather than null, so the result can be iterated without
        // a null check.
        if (tournaments != null) {
            for (Tournament tournament : tournaments) {
                items.add(new GroupItem(tournament.getId(), tournament.getName(), flagHelper.toFlagIds(tournament.getFlags())));
            }
        }
        return items;
    }

    public static class Event extends BaseEvent<List<GroupItem>> {

        /**
         * Public and final, and copied when the event is constructed. It lets a receiver tell
         * which category a list belongs to.
         */
        public final long categoryId;

        public Event(long categoryId) {
            this.categoryId = categoryId;
        }
    }
}
