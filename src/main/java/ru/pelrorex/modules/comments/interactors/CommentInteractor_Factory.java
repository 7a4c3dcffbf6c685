/*
 * Builds a CommentInteractor from three Dagger providers: get() asks each for a value at call
 * time, in the order api, auth manager, analytics, and hands them to newInstance.
 */
package ru.pelrorex.modules.comments.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.comments.legacy.api.services.CommentsApi;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.auth.AuthManager;

/**
 * Each get() yields a new CommentInteractor; whether the dependencies inside are shared or new
 * depends on how each provider is scoped.
 */
public final class CommentInteractor_Factory implements Factory<CommentInteractor> {
  private final Provider<CommentsApi> apiProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CommentInteractor_Factory(Provider<CommentsApi> apiProvider, Provider<AuthManager> authManagerProvider, Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.authManagerProvider = authManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommentInteractor get() {
    return newInstance(apiProvider.get(), authManagerProvider.get(), analyticsProvider.get());
  }

  public static CommentInteractor_Factory create(Provider<CommentsApi> apiProvider, Provider<AuthManager> authManagerProvider, Provider<Analytics> analyticsProvider) {
    return new CommentInteractor_Factory(apiProvider, authManagerProvider, analyticsProvider);
  }

  /**
   * Static, so component code that already holds the three dependencies can build the interactor
   * without a factory instance.
   */
  public static CommentInteractor newInstance(CommentsApi api, AuthManager authManager, Analytics analytics) {
    return new CommentInteractor(api, authManager, analytics);
  }
}
