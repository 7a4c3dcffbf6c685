/*
 * A Dagger MembersInjector for PushSettingsFragment, which sets four fields: the view model
 * factory, the navigators to the match event and favourite tag settings, and the new push settings
 * onboarding. injectMembers asks each provider once and passes the value to its own static setter.
 * The four setters are independent, so their order does not matter to this class. Each provider
 * yields a fresh or shared instance depending on its binding.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.navigator.preferences.FavoriteTagsNavigator;
import ru.pelrorex.modules.core.navigator.preferences.MatchEventsPreferencesNavigator;
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding;

/**
 * Sets the injected fields of PushSettingsFragment directly, so those fields must stay non-private
 * and keep these names.
 */
public final class PushSettingsFragment_MembersInjector implements MembersInjector<PushSettingsFragment> {
  /**
   * Provider of the factory that the fragment's view models are built with.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provider of the navigator to the match event preferences.
   */
  private final Provider<MatchEventsPreferencesNavigator> matchEventsPreferencesNavigatorProvider;

  /**
   * Provider of the navigator to the favourite tags.
   */
  private final Provider<FavoriteTagsNavigator> favoriteTagsNavigatorProvider;

  /**
   * Provider of the onboarding for the new push settings.
   */
  private final Provider<NewPushSettingsOnboarding> newPushSettingsOnboardingProvider;

  /**
   * Keeps the four providers; nothing is asked of them until injectMembers runs.
   */
  public PushSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MatchEventsPreferencesNavigator> matchEventsPreferencesNavigatorProvider,
      Provider<FavoriteTagsNavigator> favoriteTagsNavigatorProvider,
      Provider<NewPushSettingsOnboarding> newPushSettingsOnboardingProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.matchEventsPreferencesNavigatorProvider = matchEventsPreferencesNavigatorProvider;
    this.favoriteTagsNavigatorProvider = favoriteTagsNavigatorProvider;
    this.newPushSettingsOnboardingProvider = newPushSettingsOnboardingProvider;
  }

  /**
   * Static factory with the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<PushSettingsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MatchEventsPreferencesNavigator> matchEventsPreferencesNavigatorProvider,
      Provider<FavoriteTagsNavigator> favoriteTagsNavigatorProvider,
      Provider<NewPushSettingsOnboarding> newPushSettingsOnboardingProvider) {
    return new PushSettingsFragment_MembersInjector(viewModelFactoryProvider,
        matchEventsPreferencesNavigatorProvider, favoriteTagsNavigatorProvider,
        newPushSettingsOnboardingProvider);
  }

  @Override
  public void injectMembers(PushSettingsFragment instance) {
    // Each of these four lines calls get() on its provider once per injected fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMatchEventsPreferencesNavigator(instance, matchEventsPreferencesNavigatorProvider.get());
    injectFavoriteTagsNavigator(instance, favoriteTagsNavigatorProvider.get());
    // Last of the four; any field still unset afterwards would have to be set by another path.
    injectNewPushSettingsOnboarding(instance, newPushSettingsOnboardingProvider.get());
  }

  /**
   * Static setters that can be called one by one with values already at hand; each one overwrites
   * its field.
   */
  public static void injectViewModelFactory(PushSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMatchEventsPreferencesNavigator(PushSettingsFragment instance,
      MatchEventsPreferencesNavigator matchEventsPreferencesNavigator) {
    instance.matchEventsPreferencesNavigator = matchEventsPreferencesNavigator;
  }

  public static void injectFavoriteTagsNavigator(PushSettingsFragment instance,
      FavoriteTagsNavigator favoriteTagsNavigator) {
    instance.favoriteTagsNavigator = favoriteTagsNavigator;
  }

  public static void injectNewPushSettingsOnboarding(PushSettingsFragment instance,
      NewPushSettingsOnboarding newPushSettingsOnboarding) {
    instance.newPushSettingsOnboarding = newPushSettingsOnboarding;
  }
}
