/*
 * Gives the old tour's search page its tag manager and favourites manager. Both providers are
 * asked on each injectMembers call, and the results are written directly into the fragment's
 * fields, tag manager first.
 */
package ru.pelrorex.modules.tour.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.internal.TagManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;

/**
 * Sets the search page's tag manager and favourites manager.
 */
public final class TourSearchFragment_MembersInjector implements MembersInjector<TourSearchFragment> {
  private final Provider<TagManager> tagManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  public TourSearchFragment_MembersInjector(Provider<TagManager> tagManagerProvider, Provider<FavoritesManager> favoritesManagerProvider) {
    this.tagManagerProvider = tagManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  /**
   * Keeps the providers without calling them.
   */
  public static MembersInjector<TourSearchFragment> create(Provider<TagManager> tagManagerProvider, Provider<FavoritesManager> favoritesManagerProvider) {
    return new TourSearchFragment_MembersInjector(tagManagerProvider, favoritesManagerProvider);
  }

  @Override
  public void injectMembers(TourSearchFragment instance) {
    injectTagManager(instance, tagManagerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
  }

  /**
   * Static, so a caller holding a tag manager can set it without a provider; the field must stay
   * visible to this package.
   */
  public static void injectTagManager(TourSearchFragment instance, TagManager tagManager) {
    instance.tagManager = tagManager;
  }

  /**
   * Replaces whatever favourites manager the fragment held before.
   */
  public static void injectFavoritesManager(TourSearchFragment instance, FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }
}
