/*
 * Builds SpecialTargetingSegmentsProvider instances for dependency injection by taking one value
 * from each of five javax.inject providers and passing them to its constructor. create wraps the
 * five providers in a factory, get resolves them on every call, and newInstance does the
 * construction itself. The providers are held for the factory's lifetime and read only inside get,
 * so whether each call shares or creates dependencies depends on each Provider, not on this class.
 */
package ru.pelrorex.modules.core.ads.special;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ads.special.segments.SpecialTargetingSegmentsApi;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.SessionManager;

public final class SpecialTargetingSegmentsProvider_Factory implements Factory<SpecialTargetingSegmentsProvider> {
    private final Provider<SpecialTargetingSegmentsApi> apiProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<Context> appContextProvider;
    private final Provider<ApplicationConfig> configProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * The parameter order (context, config, session manager, api, preferences) differs from the
     * field declaration order. create, get and newInstance all follow this parameter order, so any
     * reordering must be applied to all three together or arguments of the same shape would be
     * mismatched.
     */
    public SpecialTargetingSegmentsProvider_Factory(Provider<Context> appContextProvider,
                                                   Provider<ApplicationConfig> configProvider,
                                                   Provider<SessionManager> sessionManagerProvider,
                                                   Provider<SpecialTargetingSegmentsApi> apiProvider,
                                                   Provider<AppPreferences> appPreferencesProvider) {
        this.appContextProvider = appContextProvider;
        this.configProvider = configProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.apiProvider = apiProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public SpecialTargetingSegmentsProvider get() {
        // Java evaluates the arguments left to right, so all five providers are resolved in
        // parameter order before construction. If any Provider throws, the exception propagates
        // and no instance is built.
        return newInstance(appContextProvider.get(),
                configProvider.get(),
                sessionManagerProvider.get(),
                apiProvider.get(),
                appPreferencesProvider.get());
    }

    public static SpecialTargetingSegmentsProvider_Factory create(Provider<Context> appContextProvider,
                                                                 Provider<ApplicationConfig> configProvider,
                                                                 Provider<SessionManager> sessionManagerProvider,
                                                                 Provider<SpecialTargetingSegmentsApi> apiProvider,
                                                                 Provider<AppPreferences> appPreferencesProvider) {
        return new SpecialTargetingSegmentsProvider_Factory(
                appContextProvider,
                configProvider,
                sessionManagerProvider,
                apiProvider,
                appPreferencesProvider
        );
    }

    /**
     * Constructs directly from values that are already resolved and skips the providers. Callers
     * that already hold the dependencies can use it without wrapping them in Provider objects.
     */
    public static SpecialTargetingSegmentsProvider newInstance(Context appContext,
                                                             ApplicationConfig config,
                                                             SessionManager sessionManager,
                                                             SpecialTargetingSegmentsApi api,
                                                             AppPreferences appPreferences) {
        return new SpecialTargetingSegmentsProvider(appContext, config, sessionManager, api, appPreferences);
    }
}
