/*
 * Turns a TransfersSidebarRunner.Factory into the ISidebarRunnerFactory binding. Get fetches the
 * concrete factory and runs it through FeedModule.INSTANCE.provideTransfersSidebarRunnerFactory.
 * The wiring matches the rumors sidebar factory and differs only in the concrete factory type and
 * the module method.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;
import ru.pelrorex.modules.feed.config.sidebar.TransfersSidebarRunner;

public final class FeedModule_ProvideTransfersSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final Provider<TransfersSidebarRunner.Factory> factoryProvider;

  public FeedModule_ProvideTransfersSidebarRunnerFactoryFactory(
      Provider<TransfersSidebarRunner.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // There is one provider lookup and one module call per get, and nothing is kept between calls.
    return provideTransfersSidebarRunnerFactory(factoryProvider.get());
  }

  public static FeedModule_ProvideTransfersSidebarRunnerFactoryFactory create(
      Provider<TransfersSidebarRunner.Factory> factoryProvider) {
    return new FeedModule_ProvideTransfersSidebarRunnerFactoryFactory(factoryProvider);
  }

  public static ISidebarRunnerFactory provideTransfersSidebarRunnerFactory(TransfersSidebarRunner.Factory factory) {
    // A null return becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideTransfersSidebarRunnerFactory(factory));
  }
}
