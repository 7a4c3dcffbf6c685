/*
 * A stateless RxJava Function, reached through INSTANCE, that hands each favourites list to
 * FavouritesSidebarAdapter.onFavouritesLoaded and then returns the same list.
 */
package ru.pelrorex.runners.sidebar;

import io.reactivex.functions.Function;

import java.util.List;

import ru.pelrorex.modules.storage.model.categories.FavouriteCategory;

public final class FavouritesChangeFunction implements Function<List<FavouriteCategory>, List<FavouriteCategory>> {

    public static final FavouritesChangeFunction INSTANCE = new FavouritesChangeFunction();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private FavouritesChangeFunction() { }

    @Override
    public final List<FavouriteCategory> apply(final List<FavouriteCategory> it) {
        FavouritesSidebarAdapter.onFavouritesLoaded(it);
        return it;
    }
}
