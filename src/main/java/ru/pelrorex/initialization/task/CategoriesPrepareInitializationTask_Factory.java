/*
 * Builds CategoriesPrepareInitializationTask instances from six providers, one for each
 * constructor argument. get asks every provider for a value on each call and passes the values to
 * newInstance in constructor order. create wraps the providers in a new factory. newInstance
 * builds a task from values the caller already has.
 */
package ru.pelrorex.initialization.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig;

public final class CategoriesPrepareInitializationTask_Factory implements Factory<CategoriesPrepareInitializationTask> {

    /**
     * Each provider matches one constructor parameter, in the same order that get and newInstance
     * use.
     */
    private final Provider<ILocaleHolder> localeHolderProvider;
    private final Provider<AppPreferences> prefsProvider;
    private final Provider<CategoriesManager> categoriesManagerProvider;
    private final Provider<TourRemoteConfig> tourRemoteConfigProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Analytics> analyticsProvider;

    public CategoriesPrepareInitializationTask_Factory(Provider<ILocaleHolder> localeHolderProvider, Provider<AppPreferences> prefsProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<TourRemoteConfig> tourRemoteConfigProvider, Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider) {
        this.localeHolderProvider = localeHolderProvider;
        this.prefsProvider = prefsProvider;
        this.categoriesManagerProvider = categoriesManagerProvider;
        this.tourRemoteConfigProvider = tourRemoteConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Each call yields a new task; whether the dependencies themselves are shared depends on the
     * providers passed in.
     */
    @Override
    public CategoriesPrepareInitializationTask get() {
        return newInstance(localeHolderProvider.get(), prefsProvider.get(), categoriesManagerProvider.get(), tourRemoteConfigProvider.get(), sessionManagerProvider.get(), analyticsProvider.get());
    }

    /**
     * Same as the constructor: wraps the six providers in a new factory.
     */
    public static CategoriesPrepareInitializationTask_Factory create(Provider<ILocaleHolder> localeHolderProvider, Provider<AppPreferences> prefsProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<TourRemoteConfig> tourRemoteConfigProvider, Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider) {
        return new CategoriesPrepareInitializationTask_Factory(localeHolderProvider, prefsProvider, categoriesManagerProvider, tourRemoteConfigProvider, sessionManagerProvider, analyticsProvider);
    }

    /**
     * Argument order must match the task constructor: locale holder, preferences, categories
     * manager, tour remote config, session manager, analytics.
     */
    public static CategoriesPrepareInitializationTask newInstance(ILocaleHolder localeHolder, AppPreferences prefs, CategoriesManager categoriesManager, TourRemoteConfig tourRemoteConfig, SessionManager sessionManager, Analytics analytics) {
        return new CategoriesPrepareInitializationTask(localeHolder, prefs, categoriesManager, tourRemoteConfig, sessionManager, analytics);
    }
}
