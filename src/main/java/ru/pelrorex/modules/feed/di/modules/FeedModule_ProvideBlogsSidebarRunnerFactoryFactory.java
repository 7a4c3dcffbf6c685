/*
 * Provides the blogs sidebar ISidebarRunnerFactory by reading a SportEtalonConfig from its
 * provider on each get and passing it to FeedModule.INSTANCE.provideBlogsSidebarRunnerFactory. It
 * mirrors the articles sidebar factory; only the module method it calls differs.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class FeedModule_ProvideBlogsSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
    private final Provider<SportEtalonConfig> sportEtalonConfigProvider;

    public FeedModule_ProvideBlogsSidebarRunnerFactoryFactory(Provider<SportEtalonConfig> sportEtalonConfigProvider) {
        this.sportEtalonConfigProvider = sportEtalonConfigProvider;
    }

    @Override
    public ISidebarRunnerFactory get() {
        // The config comes from the provider at call time, so a get reflects whatever config
        // instance the provider supplies then.
        return provideBlogsSidebarRunnerFactory(this.sportEtalonConfigProvider.get());
    }

    public static FeedModule_ProvideBlogsSidebarRunnerFactoryFactory create(Provider<SportEtalonConfig> sportEtalonConfigProvider) {
        return new FeedModule_ProvideBlogsSidebarRunnerFactoryFactory(sportEtalonConfigProvider);
    }

    public static ISidebarRunnerFactory provideBlogsSidebarRunnerFactory(SportEtalonConfig sportEtalonConfig) {
        // A null runner factory from the module stops here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideBlogsSidebarRunnerFactory(sportEtalonConfig));
    }
}
