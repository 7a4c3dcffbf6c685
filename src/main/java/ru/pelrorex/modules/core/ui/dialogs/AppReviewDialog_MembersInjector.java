/*
 * Fills the two dependency fields of an AppReviewDialog through Dagger's MembersInjector contract.
 * The constructor and create only store the two providers, so nothing is resolved until
 * injectMembers runs. injectMembers then calls get on each provider in a fixed order, manager
 * first and remote config second, and hands each result to its static setter. The static setters
 * can also be called on their own to put a single value into a dialog without resolving the other.
 */
package ru.pelrorex.modules.core.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.AppReviewRemoteConfig;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;

/**
 * Sets the injected fields of AppReviewDialog directly, so those fields must stay non-private and
 * keep these names.
 */
public final class AppReviewDialog_MembersInjector implements MembersInjector<AppReviewDialog> {
  private final Provider<AppReviewManager> appReviewManagerProvider;

  private final Provider<AppReviewRemoteConfig> appReviewRemoteConfigProvider;

  public AppReviewDialog_MembersInjector(Provider<AppReviewManager> appReviewManagerProvider,
      Provider<AppReviewRemoteConfig> appReviewRemoteConfigProvider) {
    this.appReviewManagerProvider = appReviewManagerProvider;
    this.appReviewRemoteConfigProvider = appReviewRemoteConfigProvider;
  }

  public static MembersInjector<AppReviewDialog> create(Provider<AppReviewManager> appReviewManagerProvider,
      Provider<AppReviewRemoteConfig> appReviewRemoteConfigProvider) {
    return new AppReviewDialog_MembersInjector(appReviewManagerProvider,
        appReviewRemoteConfigProvider);
  }

  @Override
  public void injectMembers(AppReviewDialog instance) {
    // Both providers are asked again on every call, so injecting the same dialog twice overwrites
    // both fields with whatever the providers return at that moment.
    injectAppReviewManager(instance, appReviewManagerProvider.get());
    injectAppReviewRemoteConfig(instance, appReviewRemoteConfigProvider.get());
  }

  public static void injectAppReviewManager(AppReviewDialog instance,
      AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }

  public static void injectAppReviewRemoteConfig(AppReviewDialog instance,
      AppReviewRemoteConfig appReviewRemoteConfig) {
    instance.appReviewRemoteConfig = appReviewRemoteConfig;
  }
}
