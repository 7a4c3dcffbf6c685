/*
 * Stateless Func1 singleton that casts each value to List, passes it to a static BookmarksSource
 * helper and returns that same list.
 */
package ru.pelrorex.modules.feed.bookmarks;

import java.util.List;

import rx.functions.Func1;

public final class CachedParamsListFunc implements Func1 {

    public static final CachedParamsListFunc INSTANCE = new CachedParamsListFunc();

    private CachedParamsListFunc() { }

    @Override
    public final Object call(Object obj$) {
        List list = (List) obj$;
        BookmarksSource._lambda$getAllCachedDataParams$5(list);
        return list;
    }
}
