/*
 * Supplies UpdatePushSettingsTask instances for injection from providers of the app config, the
 * push API and the push manager.
 */
package ru.pelrorex.modules.core.tasks.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.PushApi;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.push.PushManager;

/**
 * Builds UpdatePushSettingsTask from its providers; each get() makes a new instance, and any
 * scoping is left to the caller.
 */
public final class UpdatePushSettingsTask_Factory implements Factory<UpdatePushSettingsTask> {
  private final Provider<ApplicationConfig> configProvider;

  private final Provider<PushApi> apiProvider;

  private final Provider<PushManager> managerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public UpdatePushSettingsTask_Factory(Provider<ApplicationConfig> configProvider,
      Provider<PushApi> apiProvider, Provider<PushManager> managerProvider) {
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public UpdatePushSettingsTask get() {
    // Resolves all three providers on each call, so whether tasks share these objects depends on
    // how the providers are scoped.
    return newInstance(configProvider.get(), apiProvider.get(), managerProvider.get());
  }

  /**
   * Gives the same result as the constructor, as a static entry point.
   */
  public static UpdatePushSettingsTask_Factory create(Provider<ApplicationConfig> configProvider,
      Provider<PushApi> apiProvider, Provider<PushManager> managerProvider) {
    return new UpdatePushSettingsTask_Factory(configProvider, apiProvider, managerProvider);
  }

  public static UpdatePushSettingsTask newInstance(ApplicationConfig config, PushApi api,
      PushManager manager) {
    // The three arguments have distinct types, so passing them in another order than the task
    // constructor declares fails to compile.
    return new UpdatePushSettingsTask(config, api, manager);
  }
}
