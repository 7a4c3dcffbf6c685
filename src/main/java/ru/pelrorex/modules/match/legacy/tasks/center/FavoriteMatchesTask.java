/*
 * A TaskBase that reads the followed ids from FavoritesManager and hands them to a
 * FavoriteMatchesSubtask for loading. MatchBuilder turns each MatchDTO into a Match, and
 * Match.Comparator sorts the result. withParams sets the category and the day before the task
 * runs. buildEvent puts the same day into the Event, so listeners can tell which day a result
 * belongs to.
 */
package ru.pelrorex.modules.match.legacy.tasks.center;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.match.legacy.api.model.Match;
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;
import ru.pelrorex.modules.storage.model.match.Favorite;

/**
 * The followed matches of a day for the head of the match centre: matches followed themselves
 * (favourite type 7) and matches of followed teams (type 1), sorted by time and marked as
 * followed. Nothing followed gives an empty list without asking the server.
 */
public class FavoriteMatchesTask extends TaskBase<List<Match>> {

    private final FavoritesManager favManager;
    private final MatchBuilder builder;
    private final TaskExecutor executor;
    private final EventManager eventManager;
    private final Provider<FavoriteMatchesSubtask> subtasks;
    private final Match.Comparator comparator = new Match.Comparator();

    private long categoryId;
    /**
     * Set only by withParams. buildEvent puts it into the Event, and the subtask passes it to both
     * requests.
     */
    private Date date;

    @Inject
    public FavoriteMatchesTask(FavoritesManager favManager, MatchBuilder builder, TaskExecutor executor,
                               EventManager eventManager, Provider<FavoriteMatchesSubtask> subtasks) {
        this.favManager = favManager;
        this.builder = builder;
        this.executor = executor;
        this.eventManager = eventManager;
        this.subtasks = subtasks;
    }

    public FavoriteMatchesTask withParams(long categoryId, Date date) {
        this.categoryId = categoryId;
        this.date = date;
        return this;
    }

    @Override
    protected BaseEvent<List<Match>> buildEvent() {
        return new Event(date);
    }

    @Override
    public List<Match> run(TaskContext context) throws Exception {
        long[] matchIds = favManager.getIds(Favorite.TYPE_MATCH, categoryId, false);
        long[] teamIds = favManager.getIds(1, categoryId, true);
        // With both lists empty, run returns before the subtask is even obtained from its
        // provider.
        if (matchIds.length == 0 && teamIds.length == 0) {
            return Collections.emptyList();
        }
        List<Match> matches = new ArrayList<>();
        // The subtask drops duplicates, so a match that is followed and also belongs to a followed
        // team appears once.
        for (MatchDTO dto : subtasks.get().load(categoryId, matchIds, teamIds, date)) {
            Match match = builder.build(dto);
            // When the builder cannot turn an entry into a Match it gives null, and that entry is
            // dropped rather than failing the run.
            if (match != null) {
                match.setFavorite(true);
                matches.add(match);
            }
        }
        // Sorting happens here, after merging, because the subtask keeps the server's order:
        // matches followed themselves come first, then those of followed teams.
        Collections.sort(matches, comparator);
        return matches;
    }

    public static class Event extends BaseEvent<List<Match>> {

        public final Date date;

        public Event(Date date) {
            this.date = date;
        }
    }
}
