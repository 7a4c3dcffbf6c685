/*
 * Dagger factory that builds a new RemoteConfigInitializationTask from a RemoteConfig and a
 * HostChangeFacade. create wraps the two providers, get resolves them and delegates to
 * newInstance, and newInstance is the direct constructor path for callers that already hold both
 * dependencies.
 */
package ru.pelrorex.modules.core.initialization.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;
import ru.pelrorex.modules.core.util.HostChangeFacade;

public final class RemoteConfigInitializationTask_Factory implements Factory<RemoteConfigInitializationTask> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<HostChangeFacade> hostChangeFacadeProvider;

  public RemoteConfigInitializationTask_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<HostChangeFacade> hostChangeFacadeProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.hostChangeFacadeProvider = hostChangeFacadeProvider;
  }

  @Override
  public RemoteConfigInitializationTask get() {
    // Both providers are queried again on every call and a fresh task is built each time, so
    // whether the dependencies are shared depends on the providers' scoping, not on this factory.
    return newInstance(remoteConfigProvider.get(), hostChangeFacadeProvider.get());
  }

  public static RemoteConfigInitializationTask_Factory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<HostChangeFacade> hostChangeFacadeProvider) {
    return new RemoteConfigInitializationTask_Factory(remoteConfigProvider, hostChangeFacadeProvider);
  }

  /**
   * Does no provider lookup; the arguments go straight to the task constructor in the same order.
   */
  public static RemoteConfigInitializationTask newInstance(RemoteConfig remoteConfig,
      HostChangeFacade hostChangeFacade) {
    return new RemoteConfigInitializationTask(remoteConfig, hostChangeFacade);
  }
}
