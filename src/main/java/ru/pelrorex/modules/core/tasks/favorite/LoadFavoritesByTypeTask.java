/*
 * Reads favourites from FavoritesManager for the type and category given through withParams, and
 * posts the list as this class's Event.
 */
package ru.pelrorex.modules.core.tasks.favorite;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.storage.model.match.Favorite;

/**
 * Loads the favourites of one type in one category; with a lower time bound, only those whose
 * time is at or after it.
 */
public class LoadFavoritesByTypeTask extends TaskBase<List<Favorite>> {

    private final FavoritesManager favManager;

    private int type;
    private long categoryId;
    /**
     * A null value selects the lookup with no lower time bound.
     */
    private Long minTime;

    @Inject
    public LoadFavoritesByTypeTask(FavoritesManager favManager) {
        this.favManager = favManager;
    }

    public LoadFavoritesByTypeTask withParams(int type, long categoryId, Long minTime) {
        this.type = type;
        this.categoryId = categoryId;
        this.minTime = minTime;
        return this;
    }

    @Override
    protected BaseEvent<List<Favorite>> buildEvent() {
        return new Event();
    }

    @Override
    public List<Favorite> run(TaskContext context) throws Exception {
        // For example, withParams(2, 10, null) calls getFavorites(2, 10), while withParams(2, 10,
        // 1000L) calls the three-argument form with 1000.
        return minTime == null
                ? favManager.getFavorites(type, categoryId)
                : favManager.getFavorites(type, categoryId, minTime);
    }

    /**
     * Named Event, so outside code refers to it as LoadFavoritesByTypeTask.Event.
     */
    public static class Event extends BaseEvent<List<Favorite>> {
    }
}
