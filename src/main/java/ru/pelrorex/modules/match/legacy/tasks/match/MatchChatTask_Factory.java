/*
 * Creates MatchChatTask instances for dependency injection. create wraps three providers, and
 * every get() asks each provider for a value and passes the values to newInstance, which calls the
 * constructor. Whether repeated get() calls share a context, api or auth manager depends on what
 * the providers return. Each get() still yields a new task, so the parameters set with withParams
 * are never shared between tasks.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.match.legacy.api.services.ChatApi;

/**
 * Dagger factory for MatchChatTask: each get() builds a new one from its providers.
 */
public final class MatchChatTask_Factory implements Factory<MatchChatTask> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatApi> apiProvider;

  private final Provider<AuthManager> authManagerProvider;

  public MatchChatTask_Factory(Provider<Context> contextProvider, Provider<ChatApi> apiProvider, Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public MatchChatTask get() {
    return newInstance(contextProvider.get(), apiProvider.get(), authManagerProvider.get());
  }

  public static MatchChatTask_Factory create(Provider<Context> contextProvider, Provider<ChatApi> apiProvider, Provider<AuthManager> authManagerProvider) {
    return new MatchChatTask_Factory(contextProvider, apiProvider, authManagerProvider);
  }

  /**
   * Constructs the task directly, without providers, for callers that already hold the three
   * dependencies.
   */
  public static MatchChatTask newInstance(Context context, ChatApi api, AuthManager authManager) {
    return new MatchChatTask(context, api, authManager);
  }
}
