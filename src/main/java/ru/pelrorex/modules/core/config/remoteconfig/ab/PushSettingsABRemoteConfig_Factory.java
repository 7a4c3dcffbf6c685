/*
 * Three providers are kept from create or from the constructor. get() reads them in the order
 * RemoteConfig, PushManager, PushPreferences and passes the values to newInstance, which builds
 * the object with the constructor's argument order. Nothing is cached, so each get() gives a new
 * object. Whether those objects share a PushManager or PushPreferences is up to the providers.
 */
package ru.pelrorex.modules.core.config.remoteconfig.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;

/**
 * Builds PushSettingsABRemoteConfig from its providers; each get() makes a new instance, and any
 * scoping is left to the caller.
 */
public final class PushSettingsABRemoteConfig_Factory implements Factory<PushSettingsABRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  public PushSettingsABRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<PushManager> pushManagerProvider, Provider<PushPreferences> pushPreferencesProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  @Override
  public PushSettingsABRemoteConfig get() {
    // A provider that throws ends the call before any later provider is asked and before the
    // object is built.
    return newInstance(remoteConfigProvider.get(), pushManagerProvider.get(),
        pushPreferencesProvider.get());
  }

  public static PushSettingsABRemoteConfig_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<PushManager> pushManagerProvider, Provider<PushPreferences> pushPreferencesProvider) {
    return new PushSettingsABRemoteConfig_Factory(remoteConfigProvider, pushManagerProvider,
        pushPreferencesProvider);
  }

  public static PushSettingsABRemoteConfig newInstance(RemoteConfig remoteConfig,
      PushManager pushManager, PushPreferences pushPreferences) {
    // Callers that hold all three values can build directly this way, with no providers involved.
    return new PushSettingsABRemoteConfig(remoteConfig, pushManager, pushPreferences);
  }
}
