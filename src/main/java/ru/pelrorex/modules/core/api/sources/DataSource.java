/*
 * RxJava 1 base that gives every IDataSource method a do-nothing default, so a subclass overrides
 * only getList(params).
 */
package ru.pelrorex.modules.core.api.sources;

import java.util.Collections;
import java.util.List;

import ru.pelrorex.modules.core.api.sources.params.Params;

import rx.Observable;

/**
 * Base of the simpler sources, which load lists only and keep no cache: the list is the same with
 * or without refresh, there is no single item to give and nothing to write back.
 */
public abstract class DataSource<T, P extends Params> implements IDataSource<T, P> {

    /** The list for these params; a source that gives no lists answers an empty stream. */
    public Observable<List<T>> getList(P params) {
        // Completes without emitting, so a subscriber sees onCompleted and never a list.
        return Observable.empty();
    }

    @Override
    public Observable<List<T>> getList(P params, boolean refresh) {
        // Drops refresh, so a forced reload reaches the same getList(params) as a normal one.
        return getList(params);
    }

    @Override
    public Observable<T> getItem(P params, boolean refresh) {
        return Observable.empty();
    }

    @Override
    public void update(T item, P params) {
    }

    @Override
    public Observable<List<P>> getAllCachedDataParams(P params) {
        // Emits one empty list before completing, unlike the other defaults, so a subscriber still
        // gets an onNext.
        return Observable.just(Collections.<P>emptyList());
    }
}
