/*
 * Same pattern for removed bookmarks: get and the static bookmarkRemovedSubject both read
 * FeedModule.INSTANCE's subject. That subject carries ItemParams, so removals are published as
 * item parameters rather than whole items.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;

import rx.subjects.PublishSubject;

public final class FeedModule_BookmarkRemovedSubjectFactory implements Factory<PublishSubject<ItemParams>> {

    /**
     * Stateless, so one lazily initialised instance serves every create() call.
     */
    private static final class InstanceHolder {
        private static final FeedModule_BookmarkRemovedSubjectFactory INSTANCE = new FeedModule_BookmarkRemovedSubjectFactory();
    }

    @Override
    public PublishSubject<ItemParams> get() {
        return bookmarkRemovedSubject();
    }

    public static FeedModule_BookmarkRemovedSubjectFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PublishSubject<ItemParams> bookmarkRemovedSubject() {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.bookmarkRemovedSubject());
    }
}
