/*
 * Produces an IContentRunnerFactory from a String-keyed map of IContentRunnerFactory instances.
 * Get takes the whole map from its provider and lets
 * FeedModule.INSTANCE.provideSpecificContentRunnerFactory produce the result, which must not be
 * null.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;

public final class FeedModule_ProvideSpecificContentRunnerFactoryFactory implements Factory<IContentRunnerFactory> {
  private final Provider<Map<String, IContentRunnerFactory>> runnerFactoryMapProvider;

  public FeedModule_ProvideSpecificContentRunnerFactoryFactory(
      Provider<Map<String, IContentRunnerFactory>> runnerFactoryMapProvider) {
    this.runnerFactoryMapProvider = runnerFactoryMapProvider;
  }

  @Override
  public IContentRunnerFactory get() {
    // The full map is fetched on every get call and passed whole; any selection among its entries
    // happens inside the module method.
    return provideSpecificContentRunnerFactory(runnerFactoryMapProvider.get());
  }

  public static IContentRunnerFactory provideSpecificContentRunnerFactory(Map<String, IContentRunnerFactory> runnerFactoryMap) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideSpecificContentRunnerFactory(runnerFactoryMap));
  }
}
