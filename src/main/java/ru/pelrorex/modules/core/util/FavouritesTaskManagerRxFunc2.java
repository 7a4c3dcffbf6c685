/*
 * Adapts a FavouritesTaskManagerRx to RxJava 1's Func1: each item is cast to Favorite, so a null
 * passes through, and is given with the stored manager to _lambda$Vuzw0bLK7zAef62N3AmDLLDzL84
 * before being returned.
 */
package ru.pelrorex.modules.core.util;

import ru.pelrorex.modules.storage.model.match.Favorite;

import rx.functions.Func1;

public final class FavouritesTaskManagerRxFunc2 implements Func1 {
    public final FavouritesTaskManagerRx taskManager;

    public FavouritesTaskManagerRxFunc2(FavouritesTaskManagerRx taskManagerRx) {
        this.taskManager = taskManagerRx;
    }

    // Hands the favorite to the manager and passes it on unchanged.
    @Override
    public Object call(Object obj) {
        Favorite favorite = (Favorite) obj;
        FavouritesTaskManagerRx._lambda$Vuzw0bLK7zAef62N3AmDLLDzL84(this.taskManager, favorite);
        return favorite;
    }
}
