/*
 * Exposes the RemoteConfig.FetchIntervalProvider interface by passing a
 * RemoteConfigFetchIntervalProviderImpl, obtained from its provider, to
 * CoreModule.provideRemoteConfigFetchIntervalProvider. Consumers that ask for the interface
 * receive whatever the module returns for that implementation. Building the implementation itself
 * stays with its provider.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfigFetchIntervalProviderImpl;

public final class CoreModule_ProvideRemoteConfigFetchIntervalProviderFactory implements Factory<RemoteConfig.FetchIntervalProvider> {
  private final CoreModule module;

  /**
   * Supplies the concrete implementation. It is only stored here and is resolved inside get().
   */
  private final Provider<RemoteConfigFetchIntervalProviderImpl> remoteConfigFetchIntervalProviderImplProvider;

  public CoreModule_ProvideRemoteConfigFetchIntervalProviderFactory(CoreModule module,
      Provider<RemoteConfigFetchIntervalProviderImpl> remoteConfigFetchIntervalProviderImplProvider) {
    this.module = module;
    this.remoteConfigFetchIntervalProviderImplProvider = remoteConfigFetchIntervalProviderImplProvider;
  }

  @Override
  public RemoteConfig.FetchIntervalProvider get() {
    // The implementation is fetched on every get(), so whether callers share one instance is
    // decided by this provider and the module, not by this class.
    return provideRemoteConfigFetchIntervalProvider(module, remoteConfigFetchIntervalProviderImplProvider.get());
  }

  public static CoreModule_ProvideRemoteConfigFetchIntervalProviderFactory create(
      CoreModule module,
      Provider<RemoteConfigFetchIntervalProviderImpl> remoteConfigFetchIntervalProviderImplProvider) {
    return new CoreModule_ProvideRemoteConfigFetchIntervalProviderFactory(module, remoteConfigFetchIntervalProviderImplProvider);
  }

  public static RemoteConfig.FetchIntervalProvider provideRemoteConfigFetchIntervalProvider(
      CoreModule instance, RemoteConfigFetchIntervalProviderImpl remoteConfigFetchIntervalProviderImpl) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigFetchIntervalProvider(remoteConfigFetchIntervalProviderImpl));
  }
}
