/*
 * RxJava map step that saves each emitted FriendsIds through the injected FriendsManager and
 * passes the same object downstream unchanged.
 */
package ru.pelrorex.modules.core.friends;

import io.reactivex.functions.Function;

import ru.pelrorex.modules.core.api.model.user.FriendsIds;

/**
 * Передаёт полученные идентификаторы друзей в FriendsManager и возвращает их без изменений.
 */
public final class FriendsIdsFunction implements Function<FriendsIds, FriendsIds> {
    public final FriendsManager manager;

    public FriendsIdsFunction(FriendsManager manager) {
        this.manager = manager;
    }

    @Override
    public FriendsIds apply(FriendsIds friendsIds) {
        FriendsManager manager = this.manager;
        // Runs synchronously inside apply, so an exception from saving ends the stream with an
        // error instead of emitting the ids.
        manager.saveFriendsIds(friendsIds);
        return friendsIds;
    }
}
