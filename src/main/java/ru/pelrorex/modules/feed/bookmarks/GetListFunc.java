/*
 * Stateless Func1 singleton that hands each emitted List to a static BookmarksSource helper and
 * returns the same list.
 */
package ru.pelrorex.modules.feed.bookmarks;

import java.util.List;

import rx.functions.Func1;

public final class GetListFunc implements Func1 {

    public static final GetListFunc INSTANCE = new GetListFunc();

    private GetListFunc() { }

    @Override
    public final Object call(Object obj$) {
        List list = (List) obj$;
        BookmarksSource._lambda$getList$0(list);
        return list;
    }
}
