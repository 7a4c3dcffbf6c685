package ru.pelrorex.modules.core.ui.activities.preferences;

import android.content.Context;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;

/**
 * Sets each injected field of BuySubscriptionActivity directly. That is why those fields must stay
 * non-private.
 */
public final class BuySubscriptionActivity_MembersInjector implements MembersInjector<BuySubscriptionActivity> {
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
