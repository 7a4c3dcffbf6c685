/*
 * Both calls return a Single, so each subscription gives one result or one error.
 */
package ru.pelrorex.modules.profile.data;

import io.reactivex.Single;

/**
 * The user's unread notification count and the "mark all read" action.
 */
public interface UnreadAmountRepository {

    Single<Integer> getUnreadAmount();

    Single<Boolean> markAllRead();
}
