/*
 * Stateless RxJava 2 Function shared through INSTANCE: apply casts its input to Favorite, passes
 * it to a static FavoritesManager method for its side effect, and returns the same Favorite.
 */
package ru.pelrorex.modules.core.favorites;

import io.reactivex.functions.Function;

import ru.pelrorex.modules.storage.model.match.Favorite;

public final class RemoveFavouriteFunction implements Function {
    public static final RemoveFavouriteFunction INSTANCE = new RemoveFavouriteFunction();

    private RemoveFavouriteFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Favorite favorite = (Favorite) obj;
        FavoritesManager._lambda$rx2removeFromFavourites$17(favorite);
        return favorite;
    }
}
