/*
 * Supplies LoadVideosTask instances to injection, combining a MatchVideoApi and a VideoBuilder
 * taken from their providers on each get().
 */
package ru.pelrorex.modules.match.legacy.tasks.video;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchVideoApi;
import ru.pelrorex.modules.match.legacy.ui.builders.VideoBuilder;

/**
 * Dagger factory for LoadVideosTask: each get() builds a new one from its providers.
 */
public final class LoadVideosTask_Factory implements Factory<LoadVideosTask> {
  private final Provider<MatchVideoApi> apiProvider;

  private final Provider<VideoBuilder> videoBuilderProvider;

  public LoadVideosTask_Factory(Provider<MatchVideoApi> apiProvider, Provider<VideoBuilder> videoBuilderProvider) {
    this.apiProvider = apiProvider;
    this.videoBuilderProvider = videoBuilderProvider;
  }

  @Override
  public LoadVideosTask get() {
    // Both providers are queried on every call, in the order the task constructor expects: api
    // first, then the video builder.
    return newInstance(apiProvider.get(), videoBuilderProvider.get());
  }

  public static LoadVideosTask_Factory create(Provider<MatchVideoApi> apiProvider, Provider<VideoBuilder> videoBuilderProvider) {
    return new LoadVideosTask_Factory(apiProvider, videoBuilderProvider);
  }

  /**
   * Static path for building a task from ready values; get() delegates to it, so both routes
   * produce the same task.
   */
  public static LoadVideosTask newInstance(MatchVideoApi api, VideoBuilder videoBuilder) {
    return new LoadVideosTask(api, videoBuilder);
  }
}
