/*
 * Supplies SvLanguageWarningInitializationTask to the dependency graph with the app config, the
 * core remote config and the session manager. The factory only holds providers, and nothing is
 * fetched until get() runs; newInstance() lets callers skip the providers and pass ready objects.
 */
package ru.pelrorex.modules.core.initialization.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig;
import ru.pelrorex.modules.core.user.SessionManager;

/**
 * Builds SvLanguageWarningInitializationTask from its providers; each get() makes a new instance,
 * and any scoping is left to the caller.
 */
public final class SvLanguageWarningInitializationTask_Factory implements Factory<SvLanguageWarningInitializationTask> {
  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<CoreRemoteConfig> coreRemoteConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SvLanguageWarningInitializationTask_Factory(Provider<ApplicationConfig> appConfigProvider,
      Provider<CoreRemoteConfig> coreRemoteConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.coreRemoteConfigProvider = coreRemoteConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SvLanguageWarningInitializationTask get() {
    // All three providers are asked on each call, in the order the constructor takes them, so a
    // provider that builds its value on demand builds it here and not when the factory is made.
    return newInstance(appConfigProvider.get(), coreRemoteConfigProvider.get(),
        sessionManagerProvider.get());
  }

  public static SvLanguageWarningInitializationTask_Factory create(Provider<ApplicationConfig> appConfigProvider,
      Provider<CoreRemoteConfig> coreRemoteConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // create() does no more than the constructor; it gives callers a static entry point that takes
    // the same three providers.
    return new SvLanguageWarningInitializationTask_Factory(appConfigProvider,
        coreRemoteConfigProvider, sessionManagerProvider);
  }

  public static SvLanguageWarningInitializationTask newInstance(ApplicationConfig appConfig,
      CoreRemoteConfig coreRemoteConfig, SessionManager sessionManager) {
    return new SvLanguageWarningInitializationTask(appConfig, coreRemoteConfig, sessionManager);
  }
}
