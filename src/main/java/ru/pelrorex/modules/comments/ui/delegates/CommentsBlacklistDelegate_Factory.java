/*
 * Dagger factory for CommentsBlacklistDelegate. It keeps providers for the application context,
 * the blacklist repository and the auth manager. On every call, get() resolves all three and
 * passes them to newInstance, which runs the constructor, so each get() gives a new delegate.
 * create wraps the providers without resolving them.
 */
package ru.pelrorex.modules.comments.ui.delegates;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import ru.pelrorex.modules.comments.repository.BlacklistRepository;
import ru.pelrorex.modules.core.auth.AuthManager;

public final class CommentsBlacklistDelegate_Factory implements Factory<CommentsBlacklistDelegate> {
  private final Provider<Context> appContextProvider;

  private final Provider<BlacklistRepository> blacklistRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public CommentsBlacklistDelegate_Factory(Provider<Context> appContextProvider, Provider<BlacklistRepository> blacklistRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.blacklistRepositoryProvider = blacklistRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CommentsBlacklistDelegate get() {
    // The arguments follow the constructor's order: context, repository, auth manager.
    return newInstance(appContextProvider.get(), blacklistRepositoryProvider.get(), authManagerProvider.get());
  }

  public static CommentsBlacklistDelegate_Factory create(Provider<Context> appContextProvider, Provider<BlacklistRepository> blacklistRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    return new CommentsBlacklistDelegate_Factory(appContextProvider, blacklistRepositoryProvider, authManagerProvider);
  }

  public static CommentsBlacklistDelegate newInstance(Context appContext, BlacklistRepository blacklistRepository, AuthManager authManager) {
    return new CommentsBlacklistDelegate(appContext, blacklistRepository, authManager);
  }
}
