/*
 * Adds one Favorite to local storage as an ITask. withParams sets the favorite and must come
 * before run. run saves it unless the favorites manager already lists it. onSuccess then notifies
 * the manager and, if the favorite needs syncing, publishes an add operation on the shared sync
 * subject.
 */
package ru.pelrorex.modules.core.tasks.favorite;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.tasks.ITask;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;

import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Сохраняет в бд объект {@link Favorite}
 */
public class AddToFavoritesTask implements ITask<Void> {

    private final FavoritesManager favoritesManager;
    /**
     * Position given to a newly saved favorite: the quick favorites count from the config, floored
     * at 0. A count of 3 gives 3, and -1 gives 0.
     */
    private final int defaultPosition;
    private final PublishSubject<List<FavoriteSyncOperation>> syncFavOperationsChanged;
    private Favorite favorite;

    @Inject
    public AddToFavoritesTask(FavoritesManager favoritesManager, PublishSubject<List<FavoriteSyncOperation>> syncFavOperationsChanged, ApplicationConfig appConfig) {
        this.favoritesManager = favoritesManager;
        this.syncFavOperationsChanged = syncFavOperationsChanged;
        defaultPosition = Math.max(ApplicationConfig.getQuickFavoritesCount(appConfig), 0);
    }

    public AddToFavoritesTask withParams(Favorite fav) {
        favorite = fav;
        return this;
    }

    @Override
    public Void run(TaskContext context) throws Exception {
        // favorites of types 1 and 2 are identified by tag id
        long objectId = favorite.getType() == 1 || favorite.getType() == 2 ? favorite.getTagId() : favorite.getObjectId();
        // An existing favorite is left untouched, so it keeps its saved position.
        if (!favoritesManager.isFavorite(favorite.getType(), objectId)) {
            favorite.setPosition(defaultPosition);
            favorite.save();
        }
        return null;
    }

    @Override
    public void onSuccess(TaskContext context, Void result) {
        // Runs whether or not run saved a row, so listeners are notified even for a favorite that
        // already existed.
        favoritesManager.favouritesUpdated(FavoritesChangeEvent.fromFavorite(favorite, true));
        favoritesManager.emmitIfFirstAdded();
        if(Favorite.isNeedToSync(favorite)) {
            syncFavOperationsChanged.onNext(CollectionUtils.list(new FavoriteSyncOperation(favorite.getTagId(), true)));
        }
    }

    @Override
    public void onFailure(TaskContext context, Throwable throwable) {
        // Logs the favorite with the error; nothing is published.
        Timber.e(throwable, "Exception adding favorite: %s", favorite);
    }
}
