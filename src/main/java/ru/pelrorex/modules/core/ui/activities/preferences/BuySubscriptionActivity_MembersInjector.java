/*
 * Dagger members injector that fills BuySubscriptionActivity's four @Inject fields from providers.
 * Each injectMembers call takes one value from every provider, in the order showAd, ctx, config,
 * appPreferences, and writes it straight into the field through the matching static method, which
 * is why those fields are not private. create is a static factory that builds the same injector as
 * the constructor.
 */
package ru.pelrorex.modules.core.ui.activities.preferences;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;

public final class BuySubscriptionActivity_MembersInjector implements MembersInjector<BuySubscriptionActivity> {

  private final Provider<ShowAdHolder> showAdProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public BuySubscriptionActivity_MembersInjector(Provider<ShowAdHolder> showAdProvider,
      Provider<Context> ctxProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.showAdProvider = showAdProvider;
    this.ctxProvider = ctxProvider;
    this.configProvider = configProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<BuySubscriptionActivity> create(Provider<ShowAdHolder> showAdProvider,
      Provider<Context> ctxProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new BuySubscriptionActivity_MembersInjector(showAdProvider, ctxProvider,
        configProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(BuySubscriptionActivity instance) {
    // Every call asks each provider again, so a provider without a scope hands this activity a
    // fresh object on each injection.
    injectShowAd(instance, showAdProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectConfig(instance, configProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectShowAd(BuySubscriptionActivity instance, ShowAdHolder showAd) {
    instance.showAd = showAd;
  }

  public static void injectCtx(BuySubscriptionActivity instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectConfig(BuySubscriptionActivity instance, ApplicationConfig config) {
    instance.config = config;
  }

  public static void injectAppPreferences(BuySubscriptionActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
