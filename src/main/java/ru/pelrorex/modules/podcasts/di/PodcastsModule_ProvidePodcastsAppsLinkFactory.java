/*
 * Produces the podcasts apps link string from the app market and the functions config. get() reads
 * both providers on each call, market first, and hands them to the module's
 * providePodcastsAppsLink. The static method lets a caller that already holds both values skip the
 * providers.
 */
package ru.pelrorex.modules.podcasts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.entities.AppMarket;

public final class PodcastsModule_ProvidePodcastsAppsLinkFactory implements Factory<String> {
  private final Provider<AppMarket> appMarketProvider;

  private final Provider<FunctionsConfig> functionsConfigProvider;

  public PodcastsModule_ProvidePodcastsAppsLinkFactory(Provider<AppMarket> appMarketProvider, Provider<FunctionsConfig> functionsConfigProvider) {
    this.appMarketProvider = appMarketProvider;
    this.functionsConfigProvider = functionsConfigProvider;
  }

  @Override
  public String get() {
    return providePodcastsAppsLink(appMarketProvider.get(), functionsConfigProvider.get());
  }

  public static PodcastsModule_ProvidePodcastsAppsLinkFactory create(Provider<AppMarket> appMarketProvider, Provider<FunctionsConfig> functionsConfigProvider) {
    return new PodcastsModule_ProvidePodcastsAppsLinkFactory(appMarketProvider, functionsConfigProvider);
  }

  public static String providePodcastsAppsLink(AppMarket appMarket, FunctionsConfig functionsConfig) {
    // A null from the module throws here rather than being injected, but an empty string passes,
    // which is why the header item allows an empty link.
    return Preconditions.checkNotNullFromProvides(PodcastsModule.INSTANCE.providePodcastsAppsLink(appMarket, functionsConfig));
  }
}
