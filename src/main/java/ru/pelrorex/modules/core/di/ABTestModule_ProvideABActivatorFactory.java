/*
 * Dagger factory that builds an ABActivator by passing the set of ABTest instances from its
 * provider to ABTestModule.provideABActivator. Each get() asks the provider for the set again, and
 * nothing is cached in this class.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ab.ABActivator;
import ru.pelrorex.modules.core.ab.ABTest;

public final class ABTestModule_ProvideABActivatorFactory implements Factory<ABActivator> {
  private final ABTestModule module;

  private final Provider<Set<ABTest>> testsProvider;

  public ABTestModule_ProvideABActivatorFactory(ABTestModule module,
      Provider<Set<ABTest>> testsProvider) {
    this.module = module;
    this.testsProvider = testsProvider;
  }

  @Override
  public ABActivator get() {
    return provideABActivator(module, testsProvider.get());
  }

  public static ABTestModule_ProvideABActivatorFactory create(ABTestModule module,
      Provider<Set<ABTest>> testsProvider) {
    return new ABTestModule_ProvideABActivatorFactory(module, testsProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * the module returns null, so a null activator never reaches callers.
   */
  public static ABActivator provideABActivator(ABTestModule instance, Set<ABTest> tests) {
    return Preconditions.checkNotNullFromProvides(instance.provideABActivator(tests));
  }
}
