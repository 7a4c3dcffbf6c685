/*
 * Supplies WhoWinDelegate.Factory objects to the Dagger graph. Each get() takes the current
 * FunctionsConfig from its provider and passes the repository provider wrapped in
 * DoubleCheck.lazy, so no repository is requested until the built factory first calls get() on
 * that wrapper. create and newInstance let generated code build this factory or its product
 * directly.
 */
package ru.pelrorex.modules.feed.ads.whowin;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.feed.ads.whowin.data.WhoWinRepository;

/**
 * Builds a WhoWinDelegate.Factory on every get(); the repository goes in as a DoubleCheck.lazy wrapper.
 */
public final class WhoWinDelegate_Factory_Factory implements Factory<WhoWinDelegate.Factory> {
  private final Provider<FunctionsConfig> funcConfigProvider;

  private final Provider<WhoWinRepository> repositoryProvider;

  public WhoWinDelegate_Factory_Factory(Provider<FunctionsConfig> funcConfigProvider, Provider<WhoWinRepository> repositoryProvider) {
    this.funcConfigProvider = funcConfigProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WhoWinDelegate.Factory get() {
    // A new lazy wrapper is made per call, so each built factory caches its own repository.
    return newInstance(funcConfigProvider.get(), DoubleCheck.lazy(repositoryProvider));
  }

  public static WhoWinDelegate_Factory_Factory create(Provider<FunctionsConfig> funcConfigProvider, Provider<WhoWinRepository> repositoryProvider) {
    return new WhoWinDelegate_Factory_Factory(funcConfigProvider, repositoryProvider);
  }

  public static WhoWinDelegate.Factory newInstance(FunctionsConfig funcConfig, Lazy<WhoWinRepository> repository) {
    return new WhoWinDelegate.Factory(funcConfig, repository);
  }
}
