/*
 * Provides the bookmarks ISidebarRunnerFactory with no dependencies: get and the static method
 * both call FeedModule.INSTANCE.provideBookmarksRunnerFactory. create always returns the one
 * holder-held factory.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class FeedModule_ProvideBookmarksRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {

    /**
     * The nested holder delays building INSTANCE until create() first touches it; class
     * initialisation makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final FeedModule_ProvideBookmarksRunnerFactoryFactory INSTANCE = new FeedModule_ProvideBookmarksRunnerFactoryFactory();
    }

    @Override
    public ISidebarRunnerFactory get() {
        return provideBookmarksRunnerFactory();
    }

    public static FeedModule_ProvideBookmarksRunnerFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ISidebarRunnerFactory provideBookmarksRunnerFactory() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideBookmarksRunnerFactory());
    }
}
