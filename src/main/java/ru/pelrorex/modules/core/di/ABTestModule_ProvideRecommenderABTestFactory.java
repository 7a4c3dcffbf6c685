/*
 * Dagger factory that turns a RecommenderABTest into the general ABTest type by passing it through
 * ABTestModule.provideRecommenderABTest. checkNotNullFromProvides throws NullPointerException if
 * the module returns null.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ab.ABTest;
import ru.pelrorex.modules.core.ab.tests.RecommenderABTest;

public final class ABTestModule_ProvideRecommenderABTestFactory implements Factory<ABTest> {
  private final ABTestModule module;

  private final Provider<RecommenderABTest> recommenderABTestProvider;

  public ABTestModule_ProvideRecommenderABTestFactory(ABTestModule module,
      Provider<RecommenderABTest> recommenderABTestProvider) {
    this.module = module;
    this.recommenderABTestProvider = recommenderABTestProvider;
  }

  @Override
  public ABTest get() {
    // The provider is resolved before the module call, so a failure while building
    // RecommenderABTest surfaces from get() before the module is reached.
    return provideRecommenderABTest(module, recommenderABTestProvider.get());
  }

  public static ABTestModule_ProvideRecommenderABTestFactory create(ABTestModule module,
      Provider<RecommenderABTest> recommenderABTestProvider) {
    return new ABTestModule_ProvideRecommenderABTestFactory(module, recommenderABTestProvider);
  }

  public static ABTest provideRecommenderABTest(ABTestModule instance,
      RecommenderABTest recommenderABTest) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommenderABTest(recommenderABTest));
  }
}
