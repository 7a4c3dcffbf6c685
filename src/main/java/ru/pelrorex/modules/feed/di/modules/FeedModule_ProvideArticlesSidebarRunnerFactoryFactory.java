/*
 * Provides the articles sidebar ISidebarRunnerFactory. Each get pulls the current
 * SportEtalonConfig from its provider and passes it to
 * FeedModule.INSTANCE.provideArticlesSidebarRunnerFactory, returning the result only if it is not
 * null.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class FeedModule_ProvideArticlesSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
    private final Provider<SportEtalonConfig> sportEtalonConfigProvider;

    public FeedModule_ProvideArticlesSidebarRunnerFactoryFactory(Provider<SportEtalonConfig> sportEtalonConfigProvider) {
        this.sportEtalonConfigProvider = sportEtalonConfigProvider;
    }

    @Override
    public ISidebarRunnerFactory get() {
        // The config is read at get time, not at construction, so each call sees whatever the
        // provider returns then.
        return provideArticlesSidebarRunnerFactory(this.sportEtalonConfigProvider.get());
    }

    public static FeedModule_ProvideArticlesSidebarRunnerFactoryFactory create(Provider<SportEtalonConfig> sportEtalonConfigProvider) {
        return new FeedModule_ProvideArticlesSidebarRunnerFactoryFactory(sportEtalonConfigProvider);
    }

    /**
     * Static entry lets code that already holds a config build the runner factory directly, with
     * the same null check.
     */
    public static ISidebarRunnerFactory provideArticlesSidebarRunnerFactory(SportEtalonConfig sportEtalonConfig) {
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideArticlesSidebarRunnerFactory(sportEtalonConfig));
    }
}
