/*
 * Fills the injectable fields of a MainPreferencesFragment from seventeen providers, one for each
 * field. The constructor stores the providers, and `create` is a static factory that passes all
 * seventeen through in the same order. `injectMembers` calls `get()` on each provider once per
 * call and writes each result into the matching fragment field. The static `injectX` setters
 * assign a single field directly without going through a provider. The fields are written from
 * outside the fragment class, so they must be visible within this package rather than private.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.navigator.preferences.MatchEventsPreferencesNavigator;
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.NightModeHelper;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;

import rx.subjects.PublishSubject;

/**
 * One instance can inject any number of fragments, because it holds only providers and no
 * per-fragment state.
 */
public final class MainPreferencesFragment_MembersInjector implements MembersInjector<MainPreferencesFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FunctionsConfig> functionsConfigProvider;

  private final Provider<SportEtalonConfig> sportEtalonConfigProvider;

  private final Provider<TeamEtalonConfig> teamEtalonConfigProvider;

  private final Provider<TournamentEtalonConfig> tourEtalonConfigProvider;

  /**
   * Unlike the other providers, this one supplies a boxed flag instead of a service object.
   */
  private final Provider<Boolean> showNotificationPreferencesProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  private final Provider<MatchEventsPreferencesNavigator> matchEventsPreferencesNavigatorProvider;

  private final Provider<PushSettingsABRemoteConfig> pushSettingsRemoteConfigProvider;

  private final Provider<NightModeHelper> nightModeHelperProvider;

  private final Provider<NewPushSettingsOnboarding> newPushSettingsOnboardingProvider;

  /**
   * Each injection receives whatever subject this provider returns; whether several fragments
   * share one subject is decided by the provider, not here.
   */
  private final Provider<PublishSubject<Boolean>> changeTeamSubjectProvider;

  /**
   * The parameter order here must match both the argument order in `create` and the field
   * assignments below, since every argument is just a `Provider`.
   */
  public MainPreferencesFragment_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<AuthManager> authManagerProvider,
      Provider<PushManager> pushManagerProvider, Provider<FavoritesManager> favManagerProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FunctionsConfig> functionsConfigProvider,
      Provider<SportEtalonConfig> sportEtalonConfigProvider,
      Provider<TeamEtalonConfig> teamEtalonConfigProvider,
      Provider<TournamentEtalonConfig> tourEtalonConfigProvider,
      Provider<Boolean> showNotificationPreferencesProvider,
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<MatchEventsPreferencesNavigator> matchEventsPreferencesNavigatorProvider,
      Provider<PushSettingsABRemoteConfig> pushSettingsRemoteConfigProvider,
      Provider<NightModeHelper> nightModeHelperProvider,
      Provider<NewPushSettingsOnboarding> newPushSettingsOnboardingProvider,
      Provider<PublishSubject<Boolean>> changeTeamSubjectProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails later with a NullPointerException inside `injectMembers`.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert favManagerProvider != null;
    this.favManagerProvider = favManagerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert functionsConfigProvider != null;
    this.functionsConfigProvider = functionsConfigProvider;
    assert sportEtalonConfigProvider != null;
    this.sportEtalonConfigProvider = sportEtalonConfigProvider;
    assert teamEtalonConfigProvider != null;
    this.teamEtalonConfigProvider = teamEtalonConfigProvider;
    assert tourEtalonConfigProvider != null;
    this.tourEtalonConfigProvider = tourEtalonConfigProvider;
    assert showNotificationPreferencesProvider != null;
    this.showNotificationPreferencesProvider = showNotificationPreferencesProvider;
    assert appReviewManagerProvider != null;
    this.appReviewManagerProvider = appReviewManagerProvider;
    assert matchEventsPreferencesNavigatorProvider != null;
    this.matchEventsPreferencesNavigatorProvider = matchEventsPreferencesNavigatorProvider;
    assert pushSettingsRemoteConfigProvider != null;
    this.pushSettingsRemoteConfigProvider = pushSettingsRemoteConfigProvider;
    assert nightModeHelperProvider != null;
    this.nightModeHelperProvider = nightModeHelperProvider;
    assert newPushSettingsOnboardingProvider != null;
    this.newPushSettingsOnboardingProvider = newPushSettingsOnboardingProvider;
    assert changeTeamSubjectProvider != null;
    this.changeTeamSubjectProvider = changeTeamSubjectProvider;
  }

  /**
   * Static factory that exposes only the `MembersInjector` interface, so callers do not depend on
   * this concrete class.
   */
  public static MembersInjector<MainPreferencesFragment> create(
      Provider<Analytics> analyticsProvider, Provider<AuthManager> authManagerProvider,
      Provider<PushManager> pushManagerProvider, Provider<FavoritesManager> favManagerProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FunctionsConfig> functionsConfigProvider,
      Provider<SportEtalonConfig> sportEtalonConfigProvider,
      Provider<TeamEtalonConfig> teamEtalonConfigProvider,
      Provider<TournamentEtalonConfig> tourEtalonConfigProvider,
      Provider<Boolean> showNotificationPreferencesProvider,
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<MatchEventsPreferencesNavigator> matchEventsPreferencesNavigatorProvider,
      Provider<PushSettingsABRemoteConfig> pushSettingsRemoteConfigProvider,
      Provider<NightModeHelper> nightModeHelperProvider,
      Provider<NewPushSettingsOnboarding> newPushSettingsOnboardingProvider,
      Provider<PublishSubject<Boolean>> changeTeamSubjectProvider) {
    // Arguments are forwarded one to one, in the same positions as the constructor parameters.
    return new MainPreferencesFragment_MembersInjector(analyticsProvider, authManagerProvider, pushManagerProvider, favManagerProvider, configProvider, appPreferencesProvider, functionsConfigProvider, sportEtalonConfigProvider, teamEtalonConfigProvider, tourEtalonConfigProvider, showNotificationPreferencesProvider, appReviewManagerProvider, matchEventsPreferencesNavigatorProvider, pushSettingsRemoteConfigProvider, nightModeHelperProvider, newPushSettingsOnboardingProvider, changeTeamSubjectProvider); 
  }

  @Override
  public void injectMembers(MainPreferencesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. A provider that creates a new object per call gives
    // this fragment its own instance for that field.
    instance.analytics = analyticsProvider.get();
    instance.authManager = authManagerProvider.get();
    instance.pushManager = pushManagerProvider.get();
    instance.favManager = favManagerProvider.get();
    instance.config = configProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.functionsConfig = functionsConfigProvider.get();
    instance.sportEtalonConfig = sportEtalonConfigProvider.get();
    instance.teamEtalonConfig = teamEtalonConfigProvider.get();
    instance.tourEtalonConfig = tourEtalonConfigProvider.get();
    // The value is taken from a `Provider<Boolean>`; the static setter for the same field below
    // takes a primitive instead.
    instance.showNotificationPreferences = showNotificationPreferencesProvider.get();
    instance.appReviewManager = appReviewManagerProvider.get();
    instance.matchEventsPreferencesNavigator = matchEventsPreferencesNavigatorProvider.get();
    instance.pushSettingsRemoteConfig = pushSettingsRemoteConfigProvider.get();
    instance.nightModeHelper = nightModeHelperProvider.get();
    instance.newPushSettingsOnboarding = newPushSettingsOnboardingProvider.get();
    instance.changeTeamSubject = changeTeamSubjectProvider.get();
  }

  /**
   * Each static setter writes one field with no check on the value, so passing null stores null. A
   * null instance fails with a NullPointerException on the field access.
   */
  public static void injectAnalytics(MainPreferencesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAuthManager(MainPreferencesFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectPushManager(MainPreferencesFragment instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectFavManager(MainPreferencesFragment instance,
      FavoritesManager favManager) {
    instance.favManager = favManager;
  }

  public static void injectConfig(MainPreferencesFragment instance, ApplicationConfig config) {
    instance.config = config;
  }

  public static void injectAppPreferences(MainPreferencesFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFunctionsConfig(MainPreferencesFragment instance,
      FunctionsConfig functionsConfig) {
    instance.functionsConfig = functionsConfig;
  }

  public static void injectSportEtalonConfig(MainPreferencesFragment instance,
      SportEtalonConfig sportEtalonConfig) {
    instance.sportEtalonConfig = sportEtalonConfig;
  }

  public static void injectTeamEtalonConfig(MainPreferencesFragment instance,
      TeamEtalonConfig teamEtalonConfig) {
    instance.teamEtalonConfig = teamEtalonConfig;
  }

  public static void injectTourEtalonConfig(MainPreferencesFragment instance,
      TournamentEtalonConfig tourEtalonConfig) {
    instance.tourEtalonConfig = tourEtalonConfig;
  }

  /**
   * This setter takes a primitive `boolean`, so this path cannot store a null flag.
   */
  public static void injectShowNotificationPreferences(MainPreferencesFragment instance,
      boolean showNotificationPreferences) {
    instance.showNotificationPreferences = showNotificationPreferences;
  }

  public static void injectAppReviewManager(MainPreferencesFragment instance,
      AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }

  public static void injectMatchEventsPreferencesNavigator(MainPreferencesFragment instance,
      MatchEventsPreferencesNavigator matchEventsPreferencesNavigator) {
    instance.matchEventsPreferencesNavigator = matchEventsPreferencesNavigator;
  }

  public static void injectPushSettingsRemoteConfig(MainPreferencesFragment instance,
      PushSettingsABRemoteConfig pushSettingsRemoteConfig) {
    instance.pushSettingsRemoteConfig = pushSettingsRemoteConfig;
  }

  public static void injectNightModeHelper(MainPreferencesFragment instance,
      NightModeHelper nightModeHelper) {
    instance.nightModeHelper = nightModeHelper;
  }

  public static void injectNewPushSettingsOnboarding(MainPreferencesFragment instance,
      NewPushSettingsOnboarding newPushSettingsOnboarding) {
    instance.newPushSettingsOnboarding = newPushSettingsOnboarding;
  }

  /**
   * Sets the subject the fragment uses; the caller decides whether it is shared.
   */
  public static void injectChangeTeamSubject(MainPreferencesFragment instance,
      PublishSubject<Boolean> changeTeamSubject) {
    instance.changeTeamSubject = changeTeamSubject;
  }
}
