/*
 * Supplies SendChatMessageTask for dependency injection. create wraps a ChatApi provider, and each
 * get() takes one api from it and constructs a new task, so message parameters never carry over
 * between tasks.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.ChatApi;

/**
 * Dagger factory for SendChatMessageTask: each get() builds a new one from its providers.
 */
public final class SendChatMessageTask_Factory implements Factory<SendChatMessageTask> {
  private final Provider<ChatApi> apiProvider;

  public SendChatMessageTask_Factory(Provider<ChatApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendChatMessageTask get() {
    return newInstance(apiProvider.get());
  }

  public static SendChatMessageTask_Factory create(Provider<ChatApi> apiProvider) {
    return new SendChatMessageTask_Factory(apiProvider);
  }

  /**
   * Builds the task straight from an api, without a provider.
   */
  public static SendChatMessageTask newInstance(ChatApi api) {
    return new SendChatMessageTask(api);
  }
}
