/*
 * Deletes favourites and rewrites their positions in the DbFlow Favorite table, then tells
 * FavoritesManager and pushes sync operations onto a shared subject. A row is matched by type,
 * category and either its tag id or its object id, and types 1 and 2 use the tag id. Removal
 * deletes rows one at a time and then sends one event and one batch of sync operations for the
 * whole list. A position update sends the "added" notifications for each favourite on the io
 * scheduler. No work starts until the returned Rx stream is subscribed.
 */
package ru.pelrorex.modules.core.util

import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.Operator
import com.raizlabs.android.dbflow.sql.language.SQLite
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation
import ru.pelrorex.modules.storage.model.match.Favorite_Table
import rx.Completable
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import javax.inject.Inject

class FavouritesTaskManagerRx @Inject constructor(
    appConfig: ApplicationConfig,
    private val favManager: FavoritesManager,
    private val syncFavChanges: PublishSubject<List<FavoriteSyncOperation>>
) {
    private fun addOnSuccess(favourite: Favorite): Favorite {
        favManager.favouritesUpdated(FavoritesChangeEvent.fromFavorite(favourite, true))
        favManager.emmitIfFirstAdded()
        // Only a favourite that needs syncing produces an operation, sent on its own as a
        // one-element list.
        if (Favorite.isNeedToSync(favourite)) {
            val operation = FavoriteSyncOperation(favourite.tagId, true)
            syncFavChanges.onNext(listOf(operation))

        }

        return favourite
    }


    private fun delete(favourite: Favorite, byTag: Boolean): Favorite {
        // Matching defaults to the object id, and the tag id replaces it for types 1 and 2.
        var operator: Operator<*> = Favorite_Table.objectId.eq(favourite.objectId)
        if (byTag)
            operator = Favorite_Table.tagId.eq(favourite.tagId)

        Delete.table(
            Favorite::class.java, Favorite_Table.type.eq(favourite
                .type), Favorite_Table.categoryId.eq(favourite.categoryId), operator)
        return favourite
    }

    private fun byTag(favourite: Favorite): Boolean = favourite.type == 1 || favourite
        .type == 2


    private fun removeOnSuccess(favourites: List<Favorite>) {
        // An empty list sends no event and no sync batch.
        if (favourites.isNotEmpty()) {
            // The flag passed to the event is true when any removed favourite is a match or has
            // type 1.
            val event = FavoritesChangeEvent.fromFavorites(favourites, false, CollectionUtils.contains(favourites) { it.type == Favorite.TYPE_MATCH || it.type == 1 })
            favManager.favouritesUpdated(event)
            favManager.emmitIfLastDeleted()

            val operations: List<FavoriteSyncOperation> = CollectionUtils.convert<Favorite, FavoriteSyncOperation>(favourites) {
                // Favourites with a zero tag id produce no operation, even if their type needs
                // syncing.
                if (Favorite.isNeedToSync(it.type) && it.tagId != 0L)
                    FavoriteSyncOperation(it.tagId, false)
                else
                    null

            }
            syncFavChanges.onNext(operations)
        }
    }

    /**
     * The "removed" notification is sent once, after all deletes, and runs on the subscriber's
     * thread because this stream sets no scheduler.
     */
    fun removeList(favourites: List<Favorite>): Completable = rx.Observable.from(favourites)
        .map { delete(it, byTag(it)) }
        .toList()
        .map { removeOnSuccess(it) }
        .toCompletable()


    fun updateFavouritesPositions(favourites: List<Favorite>): Observable<Favorite> = Observable.from(favourites)
        .map { favourite ->
            val updateQuery = SQLite.update(Favorite::class.java)
                .set(Favorite_Table.position.eq(favourite.position))
                .where(Favorite_Table.type.isNot(Favorite.TYPE_MATCH))
            updateQuery.and(Favorite_Table.type.eq(favourite.type))
                .and(Favorite_Table.categoryId.eq(favourite.categoryId))
                .and(operatorEquality(favourite)).execute()
            return@map favourite
        }
        .map { addOnSuccess(it) }
        .subscribeOn(Schedulers.io())


    private fun operatorEquality(favourite: Favorite): Operator<Long> =
        if (byTag(favourite)) {
            Favorite_Table.tagId.eq(favourite.tagId)
        } else {
            Favorite_Table.objectId.eq(favourite.objectId)
        }

}
