/*
 * Creates LikeVideoTask instances for injection from a MatchVideoApi provider.
 */
package ru.pelrorex.modules.match.legacy.tasks.video;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchVideoApi;

/**
 * Dagger factory for LikeVideoTask: each get() builds a new one from its providers.
 */
public final class LikeVideoTask_Factory implements Factory<LikeVideoTask> {
  private final Provider<MatchVideoApi> apiProvider;

  public LikeVideoTask_Factory(Provider<MatchVideoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LikeVideoTask get() {
    // A new task per call, so each like carries its own video id.
    return newInstance(apiProvider.get());
  }

  public static LikeVideoTask_Factory create(Provider<MatchVideoApi> apiProvider) {
    return new LikeVideoTask_Factory(apiProvider);
  }

  /**
   * Builds a task from an api the caller already holds; get() also ends here.
   */
  public static LikeVideoTask newInstance(MatchVideoApi api) {
    return new LikeVideoTask(api);
  }
}
