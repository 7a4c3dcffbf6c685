/*
 * Lets Dagger build RecommenderHelper from six providers. get() resolves five of them at once. The
 * stats repository goes in as DoubleCheck.lazy: a Lazy that asks its provider at most once, on its
 * own first get(), and then keeps that value. newInstance takes the Lazy as it is, so code
 * building the helper by hand must supply one too.
 */
package ru.pelrorex.modules.core.api.helper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ab.tests.RecommenderABTest;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.repositories.RecommenderStatsRepository;

/**
 * Builds RecommenderHelper; the stats repository is handed over as a Lazy, so it is only built when
 * data is first sent.
 */
public final class RecommenderHelper_Factory implements Factory<RecommenderHelper> {
  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<FunctionsConfig> functionsConfigProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<RecommenderStatsRepository> recommenderStatsRepositoryProvider;

  private final Provider<String> androidIdProvider;

  private final Provider<RecommenderABTest> recommenderABTestProvider;

  public RecommenderHelper_Factory(Provider<ApplicationConfig> appConfigProvider,
      Provider<FunctionsConfig> functionsConfigProvider, Provider<AuthManager> authManagerProvider,
      Provider<RecommenderStatsRepository> recommenderStatsRepositoryProvider,
      Provider<String> androidIdProvider, Provider<RecommenderABTest> recommenderABTestProvider) {
    this.appConfigProvider = appConfigProvider;
    this.functionsConfigProvider = functionsConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.recommenderStatsRepositoryProvider = recommenderStatsRepositoryProvider;
    this.androidIdProvider = androidIdProvider;
    this.recommenderABTestProvider = recommenderABTestProvider;
  }

  @Override
  public RecommenderHelper get() {
    // A fresh Lazy is made on each get(). Two helpers built by this factory therefore resolve the
    // repository separately, unless its provider is scoped. The config, functions config, auth
    // manager, android id and AB test are resolved right here, in constructor order.
    return newInstance(appConfigProvider.get(), functionsConfigProvider.get(),
        authManagerProvider.get(), DoubleCheck.lazy(recommenderStatsRepositoryProvider),
        androidIdProvider.get(), recommenderABTestProvider.get());
  }

  public static RecommenderHelper_Factory create(Provider<ApplicationConfig> appConfigProvider,
      Provider<FunctionsConfig> functionsConfigProvider, Provider<AuthManager> authManagerProvider,
      Provider<RecommenderStatsRepository> recommenderStatsRepositoryProvider,
      Provider<String> androidIdProvider, Provider<RecommenderABTest> recommenderABTestProvider) {
    return new RecommenderHelper_Factory(appConfigProvider, functionsConfigProvider,
        authManagerProvider, recommenderStatsRepositoryProvider, androidIdProvider,
        recommenderABTestProvider);
  }

  /**
   * Arguments reach the constructor in the same order as get() resolves them. The androidId string
   * and the Lazy are passed unchanged.
   */
  public static RecommenderHelper newInstance(ApplicationConfig appConfig,
      FunctionsConfig functionsConfig, AuthManager authManager,
      Lazy<RecommenderStatsRepository> recommenderStatsRepository, String androidId,
      RecommenderABTest recommenderABTest) {
    return new RecommenderHelper(appConfig, functionsConfig, authManager,
        recommenderStatsRepository, androidId, recommenderABTest);
  }
}
