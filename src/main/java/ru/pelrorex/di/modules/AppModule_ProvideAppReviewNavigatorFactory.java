/*
 * Exposes the AppReviewNavigatorImpl taken from its provider as the AppReviewNavigator interface,
 * and AppModule.provideAppReviewNavigator decides what is returned for it. Both create() and the
 * constructor store the module and the provider. get() fetches a fresh provider value on each call
 * and routes it through the static helper.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.util.appreview.AppReviewNavigator;
import ru.pelrorex.navigator.AppReviewNavigatorImpl;

public final class AppModule_ProvideAppReviewNavigatorFactory implements Factory<AppReviewNavigator> {
  private final AppModule module;

  private final Provider<AppReviewNavigatorImpl> appReviewNavigatorImplProvider;

  public AppModule_ProvideAppReviewNavigatorFactory(AppModule module,
      Provider<AppReviewNavigatorImpl> appReviewNavigatorImplProvider) {
    this.module = module;
    this.appReviewNavigatorImplProvider = appReviewNavigatorImplProvider;
  }

  @Override
  public AppReviewNavigator get() {
    return provideAppReviewNavigator(module, appReviewNavigatorImplProvider.get());
  }

  public static AppModule_ProvideAppReviewNavigatorFactory create(AppModule module,
      Provider<AppReviewNavigatorImpl> appReviewNavigatorImplProvider) {
    return new AppModule_ProvideAppReviewNavigatorFactory(module, appReviewNavigatorImplProvider);
  }

  public static AppReviewNavigator provideAppReviewNavigator(AppModule instance,
      AppReviewNavigatorImpl impl) {
    // A null result fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppReviewNavigator(impl));
  }
}
