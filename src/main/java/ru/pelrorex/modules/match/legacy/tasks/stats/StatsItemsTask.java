/*
 * Loads the tournaments of one category through the API and sorts them into per-type lists of rows
 * for a statistics screen. The caller sets the category with withParams before the task runs,
 * because run and buildEvent both read that field. run drops tournaments of unknown type and of
 * type POPULAR, and adds every other non-national tournament as a plain row. National tournaments
 * are first collected per country key, then each country becomes either one plain row or a group
 * whose children are its tournaments.
 */
package ru.pelrorex.modules.match.legacy.tasks.stats;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.api.model.Flag;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;
import ru.pelrorex.modules.match.legacy.entities.Tournament;
import ru.pelrorex.modules.match.legacy.ui.items.statistics.ChildItem;
import ru.pelrorex.modules.match.legacy.ui.items.statistics.GroupItem;

/**
 * All the tournaments of a sport for the statistics screen, on the tabs of their kinds. National
 * championships are grouped under their country (the first flag): a country with one tournament
 * is its row, a country with more unfolds into them. The event tells which sport it was for.
 */
public class StatsItemsTask extends TaskBase<Map<Tournament.Type, List<GroupItem>>> {

    private final LegacyTournamentApi api;
    private final Resources resources;
    private final ApplicationConfig appConfig;
    private final FlagHelper flagHelper;
    /**
     * Stays 0 until withParams is called. run sends it to the API and buildEvent copies it into
     * the Event.
     */
    private long categoryId;

    @Inject
    public StatsItemsTask(LegacyTournamentApi api, Resources resources, ApplicationConfig appConfig, FlagHelper flagHelper) {
        this.api = api;
        this.resources = resources;
        this.appConfig = appConfig;
        this.flagHelper = flagHelper;
    }

    /**
     * Returns this so the call can be chained before the task is started.
     */
    public StatsItemsTask withParams(long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    protected BaseEvent<Map<Tournament.Type, List<GroupItem>>> buildEvent() {
        return new Event(categoryId);
    }

    @Override
    public Map<Tournament.Type, List<GroupItem>> run(TaskContext context) throws Exception {
        // A null array from the call ends the run early, with the empty map.
        Tournament[] tournaments = ApiHelper.execute(api.getAll(categoryId));
        // The EnumMap iterates in the enum's declared order. listOf gives a type a key only when
        // that type gets its first row.
        Map<Tournament.Type, List<GroupItem>> result = new EnumMap<>(Tournament.Type.class);
        if (tournaments == null) {
            return result;
        }
        // The LinkedHashMap keeps countries in the order their first tournament arrived, and the
        // NATIONAL list is later filled in that order.
        Map<Integer, List<Tournament>> byCountry = new LinkedHashMap<>();
        for (Tournament tournament : tournaments) {
            Tournament.Type type = Tournament.Type.forId(tournament.getTypeId());
            // forId gives null for ids that match no type. Such tournaments are dropped, as are
            // POPULAR ones.
            if (type == null || type == Tournament.Type.POPULAR) continue;
            if (type == Tournament.Type.NATIONAL) {
                Flag[] flags = tournament.getFlags();
                // Tournaments with no flags all share key 0 and end up together. For example, two
                // national tournaments with first flag id 7 and one without flags give key 7 with
                // two tournaments and key 0 with one.
                int country = flags == null || flags.length == 0 ? 0 : flags[0].getId();
                List<Tournament> list = byCountry.get(country);
                if (list == null) {
                    list = new ArrayList<>();
                    byCountry.put(country, list);
                }
                list.add(tournament);
            } else {
                listOf(result, type).add(row(tournament));
            }
        }
        // National entries are added only after the loop, so they come after any national-free
        // rows in NATIONAL's list order.
        for (List<Tournament> country : byCountry.values()) {
            if (country.size() == 1) {
                listOf(result, Tournament.Type.NATIONAL).add(row(country.get(0)));
            } else {
                Tournament first = country.get(0);
                Flag[] flags = first.getFlags();
                // The group takes the first flag's name, or the first tournament's own name when
                // it has no flags (the key-0 group).
                String name = flags == null || flags.length == 0 ? first.getName() : flags[0].getName();
                // A group gets id 0, unlike rows, which carry the tournament id. Its flags come
                // from the first tournament only.
                GroupItem group = new GroupItem(0, name, flagHelper.toFlagIds(flags));
                ChildItem[] children = new ChildItem[country.size()];
                for (int i = 0; i < children.length; i++) {
                    // The children keep the arrival order of the country's tournaments.
                    children[i] = new ChildItem(country.get(i).getId(), country.get(i).getName());
                }
                group.setChildren(children);
                listOf(result, Tournament.Type.NATIONAL).add(group);
            }
        }
        return result;
    }

    /**
     * Builds the single-tournament row used for both non-national tournaments and one-tournament
     * countries.
     */
    private GroupItem row(Tournament tournament) {
        return new GroupItem(tournament.getId(), tournament.getName(), flagHelper.toFlagIds(tournament.getFlags()));
    }

    /**
     * Gets the list for a type, creating and storing it on first use so types with no rows stay
     * absent from the map.
     */
    private static List<GroupItem> listOf(Map<Tournament.Type, List<GroupItem>> map, Tournament.Type type) {
        List<GroupItem> list = map.get(type);
        if (list == null) {
            list = new ArrayList<>();
            map.put(type, list);
        }
        return list;
    }

    /**
     * Built by buildEvent with the category id that the task holds at that moment.
     */
    public static class Event extends BaseEvent<Map<Tournament.Type, List<GroupItem>>> {

        public final long categoryId;

        public Event(long categoryId) {
            this.categoryId = categoryId;
        }
    }
}
