/*
 * Fills the preferences, application config and review manager of a RateAndReleaseNotesFragment
 * through Dagger's MembersInjector contract. Building the injector keeps only the three providers.
 * injectMembers calls get on each in a fixed order (preferences, config, then review manager) and
 * passes each value to its own static setter. The setters can also be called one by one to put a
 * single value into a fragment without resolving the others.
 */
package ru.pelrorex.modules.core.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;

/**
 * Sets the injected fields of RateAndReleaseNotesFragment directly, so those fields must stay
 * non-private and keep these names.
 */
public final class RateAndReleaseNotesFragment_MembersInjector implements MembersInjector<RateAndReleaseNotesFragment> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  public RateAndReleaseNotesFragment_MembersInjector(Provider<AppPreferences> prefsProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  public static MembersInjector<RateAndReleaseNotesFragment> create(Provider<AppPreferences> prefsProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new RateAndReleaseNotesFragment_MembersInjector(prefsProvider, configProvider,
        appReviewManagerProvider);
  }

  @Override
  public void injectMembers(RateAndReleaseNotesFragment instance) {
    // The order only shows on failure: if a later get throws, the earlier fields are already set.
    // Repeated calls overwrite all three fields.
    injectPrefs(instance, prefsProvider.get());
    injectConfig(instance, configProvider.get());
    injectAppReviewManager(instance, appReviewManagerProvider.get());
  }

  public static void injectPrefs(RateAndReleaseNotesFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectConfig(RateAndReleaseNotesFragment instance, ApplicationConfig config) {
    instance.config = config;
  }

  public static void injectAppReviewManager(RateAndReleaseNotesFragment instance,
      AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }
}
