/*
 * Loads a tournament's calendar for one season and optional month and flattens it into UI items: a
 * header per stage that has matches, followed by that stage's matches. run first inspects the last
 * match of the last stage. If it starts on or after the start of the current UTC day, the ids of
 * favorite football matches from that moment on go into favoriteMatchIds, which build(Match) reads
 * to mark items that show a subscribe button. That same last match also gets its in-calendar flag
 * from CalendarManager.
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.api.model.BaseMatch;
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentStage;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder;
import ru.pelrorex.modules.match.legacy.ui.items.LegacyCalendarMatchItem;
import ru.pelrorex.modules.match.legacy.ui.items.SpaceItem;
import ru.pelrorex.modules.match.ui.items.calendar.CalendarSectionItem;
import ru.pelrorex.modules.storage.model.match.Favorite;

public class TournamentCalendarTask extends TaskBase<List<Item>> {
    private final LegacyTournamentApi api;
    private final CalendarMatchItemBuilder builder;

    private final FavoritesManager favManager;
    private final CalendarManager calendarManager;

    /**
     * Starts as an immutable empty set, so when favorites are not loaded no match item is marked
     * favorite; loadFavoriteMatchIds replaces the set rather than adding to it.
     */
    private Set<Long> favoriteMatchIds  = Collections.emptySet();

    private long tournamentId;
    private int seasonId;
    private Integer month;

    @Inject
    public TournamentCalendarTask(LegacyTournamentApi api,
                                  CalendarMatchItemBuilder builder,
                                  FavoritesManager favManager,
                                  CalendarManager calendarManager) {
        this.api = api;
        this.builder = builder;
        this.favManager = favManager;
        this.calendarManager = calendarManager;
    }

    public TournamentCalendarTask withParams(long tournamentId, int seasonId, Integer month) {
        this.tournamentId = tournamentId;
        this.seasonId     = seasonId;
        this.month        = month;
        return this;
    }

    @Override
    protected BaseEvent<List<Item>> buildEvent() {
        return new Event();
    }

    @Override
    public List<Item> run(TaskContext ctx) throws Exception {
        final TournamentStage[] tournamentStages = ApiHelper.execute(api.getCalendar(tournamentId, seasonId, month));
        final BaseMatch lastMatch = getLastMatch(tournamentStages);

        if (lastMatch != null) {
            final Calendar startOfDay = DateTimeUtils.startOfCurrentDay(TimeZone.getTimeZone("UTC"));
            // getTime() is multiplied by 1000 to compare with milliseconds, so it is taken as
            // seconds; 1000L keeps the product in long arithmetic. A time of 90,000 s becomes
            // 90,000,000 ms before the comparison.
            final boolean isFuture = (lastMatch.getTime() * 1000L) >= startOfDay.getTimeInMillis();

            if (isFuture) {
                favoriteMatchIds = loadFavoriteMatchIds(startOfDay);
            }

            // The flag is set on the object that sits at the end of the stage array, so buildItems
            // later hands this updated object to the builder.
            lastMatch.setInCalendar(calendarManager.verifyEvent(lastMatch));
        }

        return CollectionUtils.emptyOrNull(tournamentStages)
            ? Collections.<Item>emptyList()
            : buildItems(tournamentStages);
    }

    private Set<Long> loadFavoriteMatchIds(Calendar startOfDay) {
        final Set<Long> ids = new HashSet<>();

        // Favorites are requested for the football category from the start-of-day time in
        // milliseconds; duplicate object ids collapse in the set.
        final List<Favorite> favorites = favManager.getFavorites(Favorite.TYPE_MATCH, Categories.FOOTBALL.id, startOfDay.getTimeInMillis());
        for (Favorite favorite : favorites) {
            ids.add(favorite.getObjectId());
        }

        return ids;
    }

    private List<Item> buildItems(TournamentStage[] tournamentStages) {
        final List<Item> items = new ArrayList<>();

        for (TournamentStage tournamentStage : tournamentStages) {
            final TournamentStage.Match[] matches = tournamentStage.getMatches();

            // Stages without matches are dropped entirely, header included.
            if (CollectionUtils.emptyOrNull(matches)) {
                continue;
            }

            // A null or blank name becomes the shared SpaceItem, any other name a section header.
            // For stages [blank name with 2 matches, "Final" with 1 match], no spacer is added
            // because the list is still empty, giving match, match, section "Final", match.
            final Item item = build(normalize(tournamentStage.getStageName()));
            // a spacer is never put at the very top of the list
            if (items.size() > 0 || item != SpaceItem.INSTANCE) {
                items.add(item);
            }

            for (TournamentStage.Match match : matches) {
                items.add(build(match));

            }
        }

        return items;
    }

    private Item build(String stage) {
        return stage == null ? SpaceItem.INSTANCE : new CalendarSectionItem(stage);
    }

    private LegacyCalendarMatchItem build(TournamentStage.Match dto) {
        final LegacyCalendarMatchItem item = builder.build(dto);

        // Items without a subscribe button keep whatever favorite state the builder gave them.
        if (item.isShowSubscribeButton()) {
            item.setFavorite(favoriteMatchIds.contains(dto.getId()));
        }

        return item;
    }

    public static class Event extends BaseEvent<List<Item>> {}

    /**
     * Trims the name and maps null or whitespace-only input to null, so "  Group A " becomes
     * "Group A" and "   " becomes null.
     */
    private static String normalize(String stageName) {
        String newStageName = null;

        if (stageName != null) {
            stageName = stageName.trim();
            if (!stageName.isEmpty()) {
                newStageName = stageName;
            }
        }

        return newStageName;
    }

    /**
     * Looks only at the final stage. If that stage has no matches, the result is null even when
     * earlier stages have some, and run then skips both the favorites load and the calendar check.
     */
    private static TournamentStage.Match getLastMatch(TournamentStage[] tournamentStages) {
        TournamentStage.Match lastMatch = null;

        if (!CollectionUtils.emptyOrNull(tournamentStages)) {
            final TournamentStage lastStage = tournamentStages[tournamentStages.length - 1];
            final TournamentStage.Match[] calendar = lastStage.getMatches();
            if (!CollectionUtils.emptyOrNull(calendar)) {
                lastMatch = calendar[calendar.length - 1];
            }
        }

        return lastMatch;
    }
}
