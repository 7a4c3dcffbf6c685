/*
 * Supplies the PublishSubject<Item> for added bookmarks by asking FeedModule.INSTANCE on every
 * get. Nothing is cached here, so whether consumers share one subject depends on what that module
 * method returns.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.ui.items.Item;

import rx.subjects.PublishSubject;

public final class FeedModule_BookmarkAddedSubjectFactory implements Factory<PublishSubject<Item>> {

    /**
     * Holder-class idiom: the JVM builds INSTANCE on the first create() call, thread-safely and
     * without locks.
     */
    private static final class InstanceHolder {
        private static final FeedModule_BookmarkAddedSubjectFactory INSTANCE = new FeedModule_BookmarkAddedSubjectFactory();
    }

    @Override
    public PublishSubject<Item> get() {
        return bookmarkAddedSubject();
    }

    public static FeedModule_BookmarkAddedSubjectFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PublishSubject<Item> bookmarkAddedSubject() {
        // Throws NullPointerException if the module returns null, rather than passing null on.
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.bookmarkAddedSubject());
    }
}
