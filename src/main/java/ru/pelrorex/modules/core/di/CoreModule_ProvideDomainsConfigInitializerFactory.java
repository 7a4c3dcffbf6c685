/*
 * Supplies the IRemoteConfigInitializer built by the stored CoreModule's
 * provideDomainsConfigInitializer. Like the other initializer factories, it takes only the module,
 * holds no state besides it, and calls the module each time get runs.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class CoreModule_ProvideDomainsConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  private final CoreModule module;

  public CoreModule_ProvideDomainsConfigInitializerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public IRemoteConfigInitializer get() {
    return provideDomainsConfigInitializer(module);
  }

  public static CoreModule_ProvideDomainsConfigInitializerFactory create(CoreModule module) {
    return new CoreModule_ProvideDomainsConfigInitializerFactory(module);
  }

  public static IRemoteConfigInitializer provideDomainsConfigInitializer(CoreModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDomainsConfigInitializer());
  }
}
