/*
 * Returns an Observable, so the count may be emitted more than once.
 */
package ru.pelrorex.modules.profile.data;

import io.reactivex.Observable;

/**
 * The user's count of notifications not yet seen, which the badge shows.
 */
public interface UnseenAmountRepository {

    Observable<Integer> getUnseenAmount();
}
