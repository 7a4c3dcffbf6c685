/*
 * Deletes favorites from the database as an ITask and then reports the removal. withParams wraps
 * one favorite into the toRemove list and must come before run. run deletes the matching rows.
 * onSuccess sends a change event to the favorites manager and publishes remove operations on the
 * shared sync subject. onFailure logs each item.
 */
package ru.pelrorex.modules.core.tasks.favorite;

import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.tasks.ITask;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;
import ru.pelrorex.modules.storage.model.match.Favorite_Table;

import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Asynchronously removes items from Favorites.
 */
public class RemoveFromFavoritesTask implements ITask<Void> {

    private final FavoritesManager favoritesManager;
    private PublishSubject<List<FavoriteSyncOperation>> syncFavOperationsChanged;
    /**
     * Set by withParams and read by run, onSuccess and onFailure. Each of them returns early or
     * skips its work unless CollectionUtils.notEmpty reports entries.
     */
    private List<Favorite> toRemove;

    @Inject
    public RemoveFromFavoritesTask(FavoritesManager favoritesManager, PublishSubject<List<FavoriteSyncOperation>> syncFavOperationsChanged) {
        this.syncFavOperationsChanged = syncFavOperationsChanged;
        this.favoritesManager = favoritesManager;
    }

    /**
     * Sets the favorites to remove.
     *
     * @param fav The favorite to remove.
     */
    public RemoveFromFavoritesTask withParams(Favorite fav) {
        toRemove = CollectionUtils.list(fav);
        return this;
    }

    @Override
    public Void run(TaskContext context) throws Exception {
        if (!CollectionUtils.notEmpty(toRemove))
            return null; // nothing to remove

        for (Favorite fav : toRemove) {
            // favorites of types 1 and 2 are identified by tag id
            boolean shouldDeleteByTag = fav.getType() == 1 || fav.getType() == 2;
            if (shouldDeleteByTag) {
                // Rows match on type and category id, plus tag id here or object id below. This
                // mirrors the tag-or-object key that AddToFavoritesTask checks before saving.
                Delete.table(Favorite.class, Favorite_Table.type.eq(fav.getType()), Favorite_Table.categoryId.eq(fav.getCategoryId()), Favorite_Table.tagId.eq(fav.getTagId()));
            } else {
                Delete.table(Favorite.class, Favorite_Table.type.eq(fav.getType()), Favorite_Table.categoryId.eq(fav.getCategoryId()), Favorite_Table.objectId.eq(fav.getObjectId()));
            }
        }
        return null;
    }

    @Override
    public void onSuccess(TaskContext context, Void result) {
        if (!CollectionUtils.notEmpty(toRemove))
            return; // Nothing was removed

        // Flag passed to the change event: true if any removed favorite has type TYPE_MATCH or
        // type 1.
        boolean contains = CollectionUtils.contains(toRemove, fav -> fav.getType() == Favorite.TYPE_MATCH || fav.getType() == 1);
        favoritesManager.favouritesUpdated(FavoritesChangeEvent.fromFavorites(toRemove, false, contains));
        favoritesManager.emmitIfLastDeleted();

        // Only favorites that need syncing and carry a nonzero tag id map to a remove operation;
        // all others map to null.
        List<FavoriteSyncOperation> operations = CollectionUtils.convert(toRemove, fav -> {
            if(Favorite.isNeedToSync(fav.getType()) && fav.getTagId() != 0) {
                return new FavoriteSyncOperation(fav.getTagId(), false);
            }
            return null;
        });
        syncFavOperationsChanged.onNext(operations);
    }

    @Override
    public void onFailure(TaskContext context, Throwable throwable) {
        if (CollectionUtils.notEmpty(toRemove))
            CollectionUtils.perform(toRemove, fav -> Timber.e(throwable, "Failed to remove favorite: %s", fav));
    }
}
