/*
 * Supplies the bookmarks IDataSource from a single Injector. Each get takes an Injector from the
 * provider and passes it to FeedModule.INSTANCE.provideBookmarksDataSource. The module thus
 * receives the Injector itself, rather than the individual dependencies the other data-source
 * factories pass.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.di.Injector;

public final class FeedModule_ProvideBookmarksDataSourceFactory implements Factory<IDataSource<?, ?>> {
    private final Provider<Injector> injectorProvider;

    public FeedModule_ProvideBookmarksDataSourceFactory(Provider<Injector> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public IDataSource<?, ?> get() {
        // Nothing is cached; each get resolves the Injector and asks the module again.
        return provideBookmarksDataSource(this.injectorProvider.get());
    }

    public static FeedModule_ProvideBookmarksDataSourceFactory create(Provider<Injector> injectorProvider) {
        return new FeedModule_ProvideBookmarksDataSourceFactory(injectorProvider);
    }

    public static IDataSource<?, ?> provideBookmarksDataSource(Injector injector) {
        // A null result becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideBookmarksDataSource(injector));
    }
}
