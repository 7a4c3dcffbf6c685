/*
 * Re-declares all four IDataSource methods as abstract, which drops the empty defaults from
 * DataSource. A concrete subclass won't compile until it implements each one itself.
 */
package ru.pelrorex.modules.core.api.sources;

import java.util.List;

import ru.pelrorex.modules.core.api.sources.params.Params;

import rx.Observable;

/**
 * Base of the sources that cache what they load and give single items from it, so each of them
 * says how it reads, refreshes and writes back.
 */
public abstract class ItemsDataSource<T, P extends Params> extends DataSource<T, P> {

    @Override
    public abstract Observable<List<T>> getList(P params, boolean refresh);

    @Override
    public abstract Observable<T> getItem(P params, boolean refresh);

    @Override
    public abstract void update(T item, P params);

    @Override
    public abstract Observable<List<P>> getAllCachedDataParams(P params);
}
