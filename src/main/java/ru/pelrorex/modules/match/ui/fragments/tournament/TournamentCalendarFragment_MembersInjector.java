/*
 * Fills four @Inject fields of TournamentCalendarFragment: a ViewModel factory, an image loader, a
 * favorites manager and a calendar delegate. Each provider is resolved once per injectMembers call
 * and the result is written through a static setter that assigns the package-private field
 * directly. This requires the fragment's fields to be visible from this package.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class TournamentCalendarFragment_MembersInjector implements MembersInjector<TournamentCalendarFragment> {

  /**
   * Yields the ViewModelProvider.Factory that the fragment receives for building its ViewModels.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<CalendarDelegate> calendarDelegateProvider;

  /**
   * Only stores the four providers; none of them is resolved until injectMembers runs.
   */
  public TournamentCalendarFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesManager> favoritesManagerProvider, Provider<CalendarDelegate> calendarDelegateProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.calendarDelegateProvider = calendarDelegateProvider;
  }

  public static MembersInjector<TournamentCalendarFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesManager> favoritesManagerProvider, Provider<CalendarDelegate> calendarDelegateProvider) {
    return new TournamentCalendarFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, favoritesManagerProvider, calendarDelegateProvider);
  }

  @Override
  public void injectMembers(TournamentCalendarFragment instance) {
    // Fields are set in a fixed order: view model factory, image loader, favorites manager,
    // calendar delegate. Whether get() returns a shared or new object depends on each binding's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectCalendarDelegate(instance, calendarDelegateProvider.get());
  }
  /**
   * Static setters like this one can also be called on their own, for example to set a single
   * field with a chosen value.
   */
  public static void injectViewModelFactory(TournamentCalendarFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(TournamentCalendarFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFavoritesManager(TournamentCalendarFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static void injectCalendarDelegate(TournamentCalendarFragment instance,
      CalendarDelegate calendarDelegate) {
    instance.calendarDelegate = calendarDelegate;
  }
}
