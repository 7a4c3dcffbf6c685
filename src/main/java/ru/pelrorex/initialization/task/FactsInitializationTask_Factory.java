/*
 * Builds FactsInitializationTask instances from providers of the fact API, the fact manager and
 * the preferences. get takes a value from each provider on every call and passes them to
 * newInstance, which calls the constructor.
 */
package ru.pelrorex.initialization.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.match.legacy.api.services.FactApi;
import ru.pelrorex.modules.match.legacy.db.FactManager;

public final class FactsInitializationTask_Factory implements Factory<FactsInitializationTask> {

    private final Provider<FactApi> factApiProvider;
    private final Provider<FactManager> factManagerProvider;
    private final Provider<AppPreferences> prefsProvider;

    public FactsInitializationTask_Factory(Provider<FactApi> factApiProvider, Provider<FactManager> factManagerProvider, Provider<AppPreferences> prefsProvider) {
        this.factApiProvider = factApiProvider;
        this.factManagerProvider = factManagerProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Every call constructs a new task, so no task instance is kept here.
     */
    @Override
    public FactsInitializationTask get() {
        return newInstance(factApiProvider.get(), factManagerProvider.get(), prefsProvider.get());
    }

    /**
     * Static alternative to the constructor that returns a new factory.
     */
    public static FactsInitializationTask_Factory create(Provider<FactApi> factApiProvider, Provider<FactManager> factManagerProvider, Provider<AppPreferences> prefsProvider) {
        return new FactsInitializationTask_Factory(factApiProvider, factManagerProvider, prefsProvider);
    }

    /**
     * Takes ready values and skips the providers; the argument order follows the task constructor.
     */
    public static FactsInitializationTask newInstance(FactApi factApi, FactManager factManager, AppPreferences prefs) {
        return new FactsInitializationTask(factApi, factManager, prefs);
    }
}
