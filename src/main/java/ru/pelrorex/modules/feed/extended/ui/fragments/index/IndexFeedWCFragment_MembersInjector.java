/*
 * Dagger members injector for IndexFeedWCFragment. injectMembers fills three fields through static
 * setters. The categories manager and the personal screen state manager are taken from their
 * providers once per injection. The seasons task field receives the provider itself, so the
 * fragment decides when and how often to call get().
 */
package ru.pelrorex.modules.feed.extended.ui.fragments.index;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.feed.extended.util.PersonalScreenStateManager;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentStatSeasonsTask;

/**
 * Sets the injected fields of an IndexFeedWCFragment; the seasons task goes in as a Provider so each use gets a new task.
 */
public final class IndexFeedWCFragment_MembersInjector implements MembersInjector<IndexFeedWCFragment> {
  private final Provider<TournamentStatSeasonsTask> seasonsTasksProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<PersonalScreenStateManager> personalStateManagerProvider;

  public IndexFeedWCFragment_MembersInjector(Provider<TournamentStatSeasonsTask> seasonsTasksProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<PersonalScreenStateManager> personalStateManagerProvider) {
    this.seasonsTasksProvider = seasonsTasksProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.personalStateManagerProvider = personalStateManagerProvider;
  }

  public static MembersInjector<IndexFeedWCFragment> create(Provider<TournamentStatSeasonsTask> seasonsTasksProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<PersonalScreenStateManager> personalStateManagerProvider) {
    return new IndexFeedWCFragment_MembersInjector(seasonsTasksProvider, categoriesManagerProvider, personalStateManagerProvider);
  }

  @Override
  public void injectMembers(IndexFeedWCFragment instance) {
    // Because the provider is passed unresolved, no task is built during injection; one is made
    // only when the fragment asks for it.
    injectSeasonsTasks(instance, seasonsTasksProvider);
    injectCategoriesManager(instance, categoriesManagerProvider.get());
    // PersonalScreenStateManager works out its screen in its constructor. The value injected here
    // therefore reflects the sign-in and favorites state at the moment the provider built it,
    // until the fragment calls updateAuthState.
    injectPersonalStateManager(instance, personalStateManagerProvider.get());
  }

  public static void injectSeasonsTasks(IndexFeedWCFragment instance, Provider<TournamentStatSeasonsTask> seasonsTasks) {
    instance.seasonsTasks = seasonsTasks;
  }

  public static void injectCategoriesManager(IndexFeedWCFragment instance, CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectPersonalStateManager(IndexFeedWCFragment instance, PersonalScreenStateManager personalStateManager) {
    instance.personalStateManager = personalStateManager;
  }
}
