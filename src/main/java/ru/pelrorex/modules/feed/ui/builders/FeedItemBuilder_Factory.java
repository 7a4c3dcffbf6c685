/*
 * Dagger factory for FeedItemBuilder. get() takes a Context, a ShowAdHolder, a CategoriesManager
 * and an ApplicationConfig from their providers, in that order, and passes them through
 * newInstance() to the constructor. Nothing is wrapped in Lazy, so every dependency is resolved
 * when the builder is made. create() wraps the four providers in a new factory.
 */
package ru.pelrorex.modules.feed.ui.builders;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;

/**
 * Builds a new FeedItemBuilder on every get().
 */
public final class FeedItemBuilder_Factory implements Factory<FeedItemBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  public FeedItemBuilder_Factory(Provider<Context> ctxProvider, Provider<ShowAdHolder> showAdProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<ApplicationConfig> appConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.showAdProvider = showAdProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FeedItemBuilder get() {
    // If a provider throws, get() throws too and no builder is returned.
    return newInstance(ctxProvider.get(), showAdProvider.get(), categoriesManagerProvider.get(), appConfigProvider.get());
  }

  public static FeedItemBuilder_Factory create(Provider<Context> ctxProvider, Provider<ShowAdHolder> showAdProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<ApplicationConfig> appConfigProvider) {
    return new FeedItemBuilder_Factory(ctxProvider, showAdProvider, categoriesManagerProvider, appConfigProvider);
  }

  /**
   * All four parameter types differ, so the compiler catches any change in the order the
   * constructor expects.
   */
  public static FeedItemBuilder newInstance(Context ctx, ShowAdHolder showAd, CategoriesManager categoriesManager, ApplicationConfig appConfig) {
    return new FeedItemBuilder(ctx, showAd, categoriesManager, appConfig);
  }
}
