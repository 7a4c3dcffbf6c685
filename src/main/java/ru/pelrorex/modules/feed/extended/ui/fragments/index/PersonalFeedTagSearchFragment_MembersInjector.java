/*
 * Dagger members injector that sets the fragment's appBarScrollingManager field from its provider,
 * taking a fresh get() on each injectMembers call. The static method sets the field directly from
 * an instance the caller already holds.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager;

public final class PersonalFeedTagSearchFragment_MembersInjector implements MembersInjector<PersonalFeedTagSearchFragment> {
  private final Provider<AppBarScrollingManager> appBarScrollingManagerProvider;

  public PersonalFeedTagSearchFragment_MembersInjector(Provider<AppBarScrollingManager> appBarScrollingManagerProvider) {
    this.appBarScrollingManagerProvider = appBarScrollingManagerProvider;
  }

  @Override
  public void injectMembers(PersonalFeedTagSearchFragment instance) {
    injectAppBarScrollingManager(instance, appBarScrollingManagerProvider.get());
  }

  public static void injectAppBarScrollingManager(PersonalFeedTagSearchFragment instance,
      AppBarScrollingManager appBarScrollingManager) {
    instance.appBarScrollingManager = appBarScrollingManager;
  }
}
