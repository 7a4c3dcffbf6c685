/*
 * Holds no state, so one shared INSTANCE serves every caller: apply casts its input to List, gives
 * it to a static FavoritesManager method, and returns the same list.
 */
package ru.pelrorex.modules.core.favorites;

import io.reactivex.functions.Function;

import java.util.List;

public final class ClearFavouriteTagsFunction implements Function {
    public static final ClearFavouriteTagsFunction INSTANCE = new ClearFavouriteTagsFunction();

    private ClearFavouriteTagsFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        List list = (List) obj;
        FavoritesManager._lambda$silentlyClearFavoriteTags$25(list);
        return list;
    }
}
