/*
 * RxJava 1 contract: the three reads return Observables, while update is a plain call with no
 * result.
 */
package ru.pelrorex.modules.core.api.sources;

import java.util.List;

import ru.pelrorex.modules.core.api.sources.params.Params;

import rx.Observable;

/**
 * A source of list items (feeds, comments, statuses...) that keeps what it loaded: a page or one
 * item for the params (refresh asks the network again instead of the cache), an item changed on
 * screen written back, and the params of everything cached from the same list.
 */
public interface IDataSource<T, P extends Params> {

    Observable<List<T>> getList(P params, boolean refresh);

    Observable<T> getItem(P params, boolean refresh);

    /**
     * Returns nothing, so a caller gets no completion or error signal from the write.
     */
    void update(T item, P params);

    Observable<List<P>> getAllCachedDataParams(P params);
}
