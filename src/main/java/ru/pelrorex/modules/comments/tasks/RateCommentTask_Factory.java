/*
 * Dagger factory: each get() takes a CoreApi from the provider and returns a fresh
 * RateCommentTask, so each caller configures its own task.
 */
package ru.pelrorex.modules.comments.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.legacy.api.services.CoreApi;

/**
 * Dagger factory for RateCommentTask: each get() builds a new one from its providers.
 */
public final class RateCommentTask_Factory implements Factory<RateCommentTask> {
  private final Provider<CoreApi> apiProvider;

  public RateCommentTask_Factory(Provider<CoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RateCommentTask get() {
    return newInstance(apiProvider.get());
  }

  public static RateCommentTask_Factory create(Provider<CoreApi> apiProvider) {
    return new RateCommentTask_Factory(apiProvider);
  }

  /**
   * Static entry for code that already holds a CoreApi.
   */
  public static RateCommentTask newInstance(CoreApi api) {
    return new RateCommentTask(api);
  }
}
