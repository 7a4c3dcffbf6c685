/*
 * Adapts a FavoritesManager call to an RxJava 2 Function: apply casts its input to Favorite,
 * passes it to the bound manager for its side effect, and emits that same Favorite downstream.
 */
package ru.pelrorex.modules.core.favorites;

import io.reactivex.functions.Function;

import ru.pelrorex.modules.storage.model.match.Favorite;

public final class AddFavouriteOtherFunction implements Function {
    /**
     * Set once by the constructor. Each apply call goes through this instance.
     */
    public final FavoritesManager manager;

    public AddFavouriteOtherFunction(FavoritesManager favoritesManager) {
        this.manager = favoritesManager;
    }

    @Override
    public final Object apply(Object obj) {
        FavoritesManager favoritesManager = this.manager;
        Favorite favorite = (Favorite) obj;
        favoritesManager._lambda$rx2addToFavourites$4$FavoritesManager(favorite);
        return favorite;
    }
}
