/*
 * A Dagger MembersInjector for BlogFragment. On each injectMembers call it takes an AuthManager
 * from its provider and writes it into the fragment's package-private authManager field.
 */
package ru.pelrorex.modules.feed.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;

public final class BlogFragment_MembersInjector implements MembersInjector<BlogFragment> {
  private final Provider<AuthManager> authManagerProvider;

  public BlogFragment_MembersInjector(Provider<AuthManager> authManagerProvider) {

    this.authManagerProvider = authManagerProvider;

  }

  public static MembersInjector<BlogFragment> create(Provider<AuthManager> authManagerProvider) {

    return new BlogFragment_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(BlogFragment instance) {

    injectAuthManager(instance, authManagerProvider.get());

  }

  /**
   * Direct assignment, which is why the field cannot be private.
   */
  public static void injectAuthManager(BlogFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
