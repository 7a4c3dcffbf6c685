/*
 * Dagger members injector for the personal feed container. On each injection it takes one
 * FavoritesManager from its provider and assigns it to the fragment's favoritesManager field,
 * which onViewCreated later hands to PersonalFeedStateManager.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.favorites.FavoritesManager;

/**
 * Sets the favorites manager of the personal feed container; the base fragment fields have their own injector.
 */
public final class PersonalFeedContainerFragment_MembersInjector implements MembersInjector<PersonalFeedContainerFragment> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  public PersonalFeedContainerFragment_MembersInjector(Provider<FavoritesManager> favoritesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  public static MembersInjector<PersonalFeedContainerFragment> create(Provider<FavoritesManager> favoritesManagerProvider) {
    return new PersonalFeedContainerFragment_MembersInjector(favoritesManagerProvider);
  }

  @Override
  public void injectMembers(PersonalFeedContainerFragment instance) {
    // The field must be set before onViewCreated runs, since the lateinit field is read there to
    // build the state manager.
    injectFavoritesManager(instance, favoritesManagerProvider.get());
  }

  public static void injectFavoritesManager(PersonalFeedContainerFragment instance, FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }
}
