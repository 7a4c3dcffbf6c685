/*
 * Builds AdsManager instances for Dagger, with one Provider field per constructor dependency. Each
 * get() call pulls a value from every provider and passes the four values to the AdsManager
 * constructor through newInstance. The static create only stores the providers, and newInstance
 * lets a caller that already holds the dependencies build a manager without providers.
 */
package ru.pelrorex.modules.core.util.ads;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;

public final class AdsManager_Factory implements Factory<AdsManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ShowAdHolder> showAdHolderProvider;

  private final Provider<ContentScreenCounter> screenCounterProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public AdsManager_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ShowAdHolder> showAdHolderProvider,
      Provider<ContentScreenCounter> screenCounterProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.showAdHolderProvider = showAdHolderProvider;
    this.screenCounterProvider = screenCounterProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public AdsManager get() {
    // Providers are queried in constructor-argument order, and this factory caches nothing, so
    // whether repeated get() calls share dependencies depends only on how each provider is scoped.
    return newInstance(sessionManagerProvider.get(), showAdHolderProvider.get(), screenCounterProvider.get(), applicationScopeProvider.get());
  }

  public static AdsManager_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<ShowAdHolder> showAdHolderProvider,
      Provider<ContentScreenCounter> screenCounterProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AdsManager_Factory(sessionManagerProvider, showAdHolderProvider, screenCounterProvider, applicationScopeProvider);
  }

  public static AdsManager newInstance(SessionManager sessionManager, ShowAdHolder showAdHolder,
      ContentScreenCounter screenCounter, CoroutineScope applicationScope) {
    return new AdsManager(sessionManager, showAdHolder, screenCounter, applicationScope);
  }
}
