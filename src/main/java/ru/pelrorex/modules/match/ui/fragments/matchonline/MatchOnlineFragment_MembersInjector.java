/*
 * Fills ten fields of a MatchOnlineFragment from the Provider instances passed to the constructor
 * or to create. injectMembers walks the dependencies in declaration order. For most of them it
 * calls get() and hands the result to a static method that assigns the matching fragment field.
 * The vote and state tasks are the exception: the fragment stores their providers and asks for
 * tasks itself later, instead of receiving one fixed instance at injection time.
 */
package ru.pelrorex.modules.match.ui.fragments.matchonline;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchOnlineStateTask;
import ru.pelrorex.modules.match.legacy.tasks.match.VoteForTeamTask;

public final class MatchOnlineFragment_MembersInjector implements MembersInjector<MatchOnlineFragment> {

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<FavoritesTaskManager> favoritesTaskManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<CalendarDelegate> calendarDelegateProvider;

  /**
   * Passed to the fragment without being resolved, unlike most providers here.
   */
  private final Provider<VoteForTeamTask> voteTasksProvider;

  private final Provider<MatchOnlineStateTask> stateTasksProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so creating the
   * injector builds no dependency.
   */
  public MatchOnlineFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesManager> favManagerProvider, Provider<FavoritesTaskManager> favoritesTaskManagerProvider, Provider<CalendarManager> calendarManagerProvider, Provider<CalendarDelegate> calendarDelegateProvider, Provider<VoteForTeamTask> voteTasksProvider, Provider<MatchOnlineStateTask> stateTasksProvider, Provider<SessionManager> sessionManagerProvider, Provider<ShowAdHolder> showAdProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.favManagerProvider = favManagerProvider;
    this.favoritesTaskManagerProvider = favoritesTaskManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.calendarDelegateProvider = calendarDelegateProvider;
    this.voteTasksProvider = voteTasksProvider;
    this.stateTasksProvider = stateTasksProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.showAdProvider = showAdProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor, taking the providers in the same positional order.
   */
  public static MembersInjector<MatchOnlineFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesManager> favManagerProvider, Provider<FavoritesTaskManager> favoritesTaskManagerProvider, Provider<CalendarManager> calendarManagerProvider, Provider<CalendarDelegate> calendarDelegateProvider, Provider<VoteForTeamTask> voteTasksProvider, Provider<MatchOnlineStateTask> stateTasksProvider, Provider<SessionManager> sessionManagerProvider, Provider<ShowAdHolder> showAdProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MatchOnlineFragment_MembersInjector(imageLoaderProvider, favManagerProvider, favoritesTaskManagerProvider, calendarManagerProvider, calendarDelegateProvider, voteTasksProvider, stateTasksProvider, sessionManagerProvider, showAdProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MatchOnlineFragment instance) {
    // Fields are assigned one by one in this order. If a provider's get() throws, the fields after
    // it stay unset.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFavManager(instance, favManagerProvider.get());
    injectFavoritesTaskManager(instance, favoritesTaskManagerProvider.get());
    injectCalendarManager(instance, calendarManagerProvider.get());
    injectCalendarDelegate(instance, calendarDelegateProvider.get());
    // No get() here: the fragment keeps the provider and can call get() whenever it needs a task.
    // What each call returns depends on that provider's binding.
    injectVoteTasks(instance, voteTasksProvider);
    injectStateTasks(instance, stateTasksProvider);
    injectSessionManager(instance, sessionManagerProvider.get());
    injectShowAd(instance, showAdProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
  public static void injectImageLoader(MatchOnlineFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes the fragment field directly, so the field must be visible from this package.
   */
  public static void injectFavManager(MatchOnlineFragment instance, FavoritesManager favManager) {
    instance.favManager = favManager;
  }

  public static void injectFavoritesTaskManager(MatchOnlineFragment instance,
      FavoritesTaskManager favoritesTaskManager) {
    instance.favoritesTaskManager = favoritesTaskManager;
  }

  public static void injectCalendarManager(MatchOnlineFragment instance,
      CalendarManager calendarManager) {
    instance.calendarManager = calendarManager;
  }

  public static void injectCalendarDelegate(MatchOnlineFragment instance,
      CalendarDelegate calendarDelegate) {
    instance.calendarDelegate = calendarDelegate;
  }

  /**
   * Stores the provider itself, so the fragment field is typed Provider<VoteForTeamTask> rather
   * than the task.
   */
  public static void injectVoteTasks(MatchOnlineFragment instance,
      Provider<VoteForTeamTask> voteTasks) {
    instance.voteTasks = voteTasks;
  }

  public static void injectStateTasks(MatchOnlineFragment instance,
      Provider<MatchOnlineStateTask> stateTasks) {
    // Same as injectVoteTasks, but for the state task provider.
    instance.stateTasks = stateTasks;
  }

  public static void injectSessionManager(MatchOnlineFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectShowAd(MatchOnlineFragment instance, ShowAdHolder showAd) {
    instance.showAd = showAd;
  }

  /**
   * Can be called on its own to set only this field, for example with a factory created outside
   * this injector.
   */
  public static void injectViewModelFactory(MatchOnlineFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
