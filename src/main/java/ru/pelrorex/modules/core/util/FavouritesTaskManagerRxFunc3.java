/*
 * Adapts a FavouritesTaskManagerRx to RxJava 1's Func1: each item is cast to Favorite, which
 * throws ClassCastException for any other type, and is given with the stored manager to
 * _lambda$oJjPv1VJh0mE1fBrRCEDjacNsy4.
 */
package ru.pelrorex.modules.core.util;

import ru.pelrorex.modules.storage.model.match.Favorite;

import rx.functions.Func1;

public final class FavouritesTaskManagerRxFunc3 implements Func1 {
    public final FavouritesTaskManagerRx taskManager;

    public FavouritesTaskManagerRxFunc3(FavouritesTaskManagerRx taskManagerRx) {
        this.taskManager = taskManagerRx;
    }

    // Hands the favorite to the manager and passes it on unchanged.
    @Override
    public Object call(Object obj) {
        Favorite favorite = (Favorite) obj;
        FavouritesTaskManagerRx._lambda$oJjPv1VJh0mE1fBrRCEDjacNsy4(this.taskManager, favorite);
        return favorite;
    }
}
