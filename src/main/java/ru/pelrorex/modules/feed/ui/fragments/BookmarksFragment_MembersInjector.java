/*
 * Fills the injectable fields of a BookmarksFragment that already exists. The constructor, or
 * create, stores seven providers. Each injectMembers call asks every provider for a value and
 * passes it to the matching static setter, which writes it straight into the fragment's field. The
 * injector keeps only the providers and never the values, so one instance can fill many fragments.
 * The setters can write the fields directly only because the fragment is in the same package and
 * those fields are not private.
 */
package ru.pelrorex.modules.feed.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource;

import rx.subjects.PublishSubject;

public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
    /**
     * The two subject providers differ only in payload type: the added one carries a whole Item
     * and the removed one only ItemParams. Java generics are invariant, so swapping them in the
     * constructor is a compile error.
     */
    private final Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider;

    private final Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<MainRouter> routerProvider;

    private final Provider<IContentRunnerFactory> runnerFactoryProvider;

    private final Provider<BookmarksSource> sourceProvider;

    private final Provider<UIPreferences> uiPrefsProvider;

    public BookmarksFragment_MembersInjector(Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider, Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MainRouter> routerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<BookmarksSource> sourceProvider, Provider<UIPreferences> uiPrefsProvider) {
        this.bookmarkAddedSubjectProvider = bookmarkAddedSubjectProvider;
        this.bookmarkRemovedSubjectProvider = bookmarkRemovedSubjectProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.routerProvider = routerProvider;
        this.runnerFactoryProvider = runnerFactoryProvider;
        this.sourceProvider = sourceProvider;
        this.uiPrefsProvider = uiPrefsProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor and adds no checks. A null
     * provider is stored as-is and fails only when injectMembers calls get on it.
     */
    public static MembersInjector<BookmarksFragment> create(Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider, Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MainRouter> routerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<BookmarksSource> sourceProvider, Provider<UIPreferences> uiPrefsProvider) {
        return new BookmarksFragment_MembersInjector(bookmarkAddedSubjectProvider, bookmarkRemovedSubjectProvider, imageLoaderProvider, routerProvider, runnerFactoryProvider, sourceProvider, uiPrefsProvider);
    }

    @Override
    public void injectMembers(BookmarksFragment instance) {
        // get is called again on every injection, so whether two fragments share a value depends
        // on how each provider is bound, not on this class. If a get throws, the fields already
        // written stay set and the rest keep their old values.
        injectBookmarkAddedSubject(instance, bookmarkAddedSubjectProvider.get());
        injectBookmarkRemovedSubject(instance, bookmarkRemovedSubjectProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectRouter(instance, routerProvider.get());
        injectRunnerFactory(instance, runnerFactoryProvider.get());
        injectSource(instance, sourceProvider.get());
        injectUiPrefs(instance, uiPrefsProvider.get());
    }

    /**
     * The stored value is a PublishSubject, which delivers to a subscriber only the items emitted
     * after that subscriber joined.
     */
    public static void injectBookmarkAddedSubject(BookmarksFragment bookmarksFragment, PublishSubject<Item> publishSubject) {
        bookmarksFragment.bookmarkAddedSubject = publishSubject;
    }

    public static void injectBookmarkRemovedSubject(BookmarksFragment bookmarksFragment, PublishSubject<ItemParams> publishSubject) {
        bookmarksFragment.bookmarkRemovedSubject = publishSubject;
    }

    public static void injectImageLoader(BookmarksFragment bookmarksFragment, ImageLoader imageLoader) {
        bookmarksFragment.imageLoader = imageLoader;
    }

    public static void injectRouter(BookmarksFragment bookmarksFragment, MainRouter mainRouter) {
        bookmarksFragment.router = mainRouter;
    }

    public static void injectRunnerFactory(BookmarksFragment bookmarksFragment, IContentRunnerFactory runnerFactory) {
        bookmarksFragment.runnerFactory = runnerFactory;
    }

    public static void injectSource(BookmarksFragment bookmarksFragment, BookmarksSource bookmarksSource) {
        bookmarksFragment.source = bookmarksSource;
    }

    public static void injectUiPrefs(BookmarksFragment bookmarksFragment, UIPreferences uiPrefs) {
        bookmarksFragment.uiPrefs = uiPrefs;
    }
}
