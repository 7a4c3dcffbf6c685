/*
 * Adapts a FavoritesManager call to an RxJava 2 Function: apply casts its input to Favorite,
 * passes it to the manager for its side effect, and returns the same Favorite unchanged.
 */
package ru.pelrorex.modules.core.favorites;

import io.reactivex.functions.Function;

import ru.pelrorex.modules.storage.model.match.Favorite;

public final class AddFavouriteFunction implements Function {
    /**
     * The manager whose instance method apply calls. It is fixed at construction, so one function
     * object always works on one manager.
     */
    public final FavoritesManager manager;

    public AddFavouriteFunction(FavoritesManager favoritesManager) {
        this.manager = favoritesManager;
    }

    @Override
    public final Object apply(Object obj) {
        FavoritesManager favoritesManager = this.manager;
        Favorite favorite = (Favorite) obj;
        favoritesManager._lambda$rx2addToFavourites$8$FavoritesManager(favorite);
        return favorite;
    }
}
