/*
 * Turns a RumorsSidebarRunner.Factory into the ISidebarRunnerFactory binding. Get pulls the
 * concrete factory from its provider and passes it through
 * FeedModule.INSTANCE.provideRumorsSidebarRunnerFactory, and the result is checked for null before
 * it is returned.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;
import ru.pelrorex.modules.feed.config.sidebar.RumorsSidebarRunner;

public final class FeedModule_ProvideRumorsSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final Provider<RumorsSidebarRunner.Factory> factoryProvider;

  public FeedModule_ProvideRumorsSidebarRunnerFactoryFactory(
      Provider<RumorsSidebarRunner.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // The concrete factory is looked up on every call rather than held, so each call sees whatever
    // the provider returns at that moment.
    return provideRumorsSidebarRunnerFactory(factoryProvider.get());
  }

  public static FeedModule_ProvideRumorsSidebarRunnerFactoryFactory create(
      Provider<RumorsSidebarRunner.Factory> factoryProvider) {
    return new FeedModule_ProvideRumorsSidebarRunnerFactoryFactory(factoryProvider);
  }

  public static ISidebarRunnerFactory provideRumorsSidebarRunnerFactory(RumorsSidebarRunner.Factory factory) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideRumorsSidebarRunnerFactory(factory));
  }
}
