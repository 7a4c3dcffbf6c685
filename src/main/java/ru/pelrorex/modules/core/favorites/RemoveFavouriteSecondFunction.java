/*
 * Stateless RxJava 2 Function shared through INSTANCE: apply casts its input to Favorite, hands it
 * to a different static FavoritesManager method, and returns that same Favorite downstream.
 */
package ru.pelrorex.modules.core.favorites;

import io.reactivex.functions.Function;

import ru.pelrorex.modules.storage.model.match.Favorite;

public final class RemoveFavouriteSecondFunction implements Function {
    public static final RemoveFavouriteSecondFunction INSTANCE = new RemoveFavouriteSecondFunction();

    private RemoveFavouriteSecondFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Favorite favorite = (Favorite) obj;
        FavoritesManager._lambda$rx2removeFromFavourites$13(favorite);
        return favorite;
    }
}
