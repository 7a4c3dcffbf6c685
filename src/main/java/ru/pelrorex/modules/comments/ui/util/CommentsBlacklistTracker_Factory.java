/*
 * Dagger factory for CommentsBlacklistTracker. Its only dependency, Analytics, is read from the
 * provider on each get() and passed to newInstance, so every get() returns a new tracker. create
 * just wraps the provider.
 */
package ru.pelrorex.modules.comments.ui.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;

public final class CommentsBlacklistTracker_Factory implements Factory<CommentsBlacklistTracker> {
  private final Provider<Analytics> analyticsProvider;

  public CommentsBlacklistTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommentsBlacklistTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static CommentsBlacklistTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new CommentsBlacklistTracker_Factory(analyticsProvider);
  }

  public static CommentsBlacklistTracker newInstance(Analytics analytics) {
    return new CommentsBlacklistTracker(analytics);
  }
}
