/*
 * Wires LiveMessageBuilder into the Dagger graph. create keeps the three providers, and get
 * resolves the executor and the content builder at that moment. newInstance lets code build one
 * directly from ready values.
 */
package ru.pelrorex.modules.match.legacy.entities.live;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.match.legacy.entities.live.content.LiveMessageContentBuilder;
import ru.pelrorex.modules.match.legacy.tasks.LoadLiveVideosTask;

/**
 * Dagger factory for LiveMessageBuilder: each get() builds a new one from its providers.
 */
public final class LiveMessageBuilder_Factory implements Factory<LiveMessageBuilder> {
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<LiveMessageContentBuilder> contentBuilderProvider;

  /**
   * Unlike the other two, this provider is never resolved here; it is handed to the builder whole.
   */
  private final Provider<LoadLiveVideosTask> liveVideoProviderProvider;

  public LiveMessageBuilder_Factory(Provider<TaskExecutor> taskExecutorProvider, Provider<LiveMessageContentBuilder> contentBuilderProvider, Provider<LoadLiveVideosTask> liveVideoProviderProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.liveVideoProviderProvider = liveVideoProviderProvider;
  }

  @Override
  public LiveMessageBuilder get() {
    // The task provider goes in unresolved, so the builder can draw a LoadLiveVideosTask each time
    // it needs one. That task keeps its URL list as mutable state set by withParams, which one
    // shared instance would carry from one load to the next.
    return newInstance(taskExecutorProvider.get(), contentBuilderProvider.get(), liveVideoProviderProvider);
  }

  public static LiveMessageBuilder_Factory create(Provider<TaskExecutor> taskExecutorProvider, Provider<LiveMessageContentBuilder> contentBuilderProvider, Provider<LoadLiveVideosTask> liveVideoProviderProvider) {
    return new LiveMessageBuilder_Factory(taskExecutorProvider, contentBuilderProvider, liveVideoProviderProvider);
  }

  public static LiveMessageBuilder newInstance(TaskExecutor taskExecutor, LiveMessageContentBuilder contentBuilder, Provider<LoadLiveVideosTask> liveVideoProvider) {
    return new LiveMessageBuilder(taskExecutor, contentBuilder, liveVideoProvider);
  }
}
