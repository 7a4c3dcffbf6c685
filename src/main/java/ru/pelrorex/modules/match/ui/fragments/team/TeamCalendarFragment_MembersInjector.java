/*
 * Supplies a TeamCalendarFragment with four collaborators: a view model factory, an image loader,
 * a favorites manager and a calendar delegate. Each comes from its own provider, held in a final
 * field that the constructor or create sets once. injectMembers pulls one value from every
 * provider in that fixed order and passes it to a static setter that assigns the fragment's field.
 * After the call all four fields are set, and each is non-null only if its provider returned a
 * non-null value.
 */
package ru.pelrorex.modules.match.ui.fragments.team;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

/**
 * Sets the injected fields of TeamCalendarFragment; the fields are not private so that this can reach them.
 */
public final class TeamCalendarFragment_MembersInjector implements MembersInjector<TeamCalendarFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<CalendarDelegate> calendarDelegateProvider;

  public TeamCalendarFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesManager> favoritesManagerProvider, Provider<CalendarDelegate> calendarDelegateProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.calendarDelegateProvider = calendarDelegateProvider;
  }

  /**
   * Same as calling the constructor; it lets callers build the injector through a static method
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<TeamCalendarFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesManager> favoritesManagerProvider, Provider<CalendarDelegate> calendarDelegateProvider) {
    return new TeamCalendarFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, favoritesManagerProvider, calendarDelegateProvider);
  }

  @Override
  public void injectMembers(TeamCalendarFragment instance) {
    // Every call fetches afresh, so injecting the same fragment twice replaces all four fields
    // with the providers' current values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectCalendarDelegate(instance, calendarDelegateProvider.get());
  }

  public static void injectViewModelFactory(TeamCalendarFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(TeamCalendarFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFavoritesManager(TeamCalendarFragment instance, FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  /**
   * Like the other setters it assigns without checking, so a null passed here leaves the fragment
   * with a null calendar delegate.
   */
  public static void injectCalendarDelegate(TeamCalendarFragment instance, CalendarDelegate calendarDelegate) {
    instance.calendarDelegate = calendarDelegate;
  }
}
