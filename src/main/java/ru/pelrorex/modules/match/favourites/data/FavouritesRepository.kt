/*
 * Loads the stored favourites as one list, asking the injected manager with the match type as the
 * exclude argument.
 */
package ru.pelrorex.modules.match.favourites.data

import io.reactivex.Single
import javax.inject.Inject
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.storage.model.match.Favorite

class FavouritesRepository @Inject constructor(private val favManager: FavoritesManager) {

    fun getAllFavourites(): Single<List<Favorite>> {
        // singleOrError turns the stream into a Single that fails if it completes without emitting
        // or emits more than one list.
        return favManager.rx2getFavouritesWithExclude(Favorite.TYPE_MATCH).singleOrError()
    }
}
