package ru.pelrorex.modules.feed.ui.fragments;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.auth.AuthManager;

public final class BlogFragment_MembersInjector implements MembersInjector<BlogFragment> {
  /**
   * Sets the field directly, so authManager must keep at least package visibility.
   */
  public static void injectAuthManager(BlogFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
