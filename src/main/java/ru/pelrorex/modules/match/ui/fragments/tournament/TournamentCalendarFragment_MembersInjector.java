package ru.pelrorex.modules.match.ui.fragments.tournament;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class TournamentCalendarFragment_MembersInjector implements MembersInjector<TournamentCalendarFragment> {
  public static void injectViewModelFactory(TournamentCalendarFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A ViewModelProvider.Factory is injected rather than a view model, so the fragment builds its
    // view models through it.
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
