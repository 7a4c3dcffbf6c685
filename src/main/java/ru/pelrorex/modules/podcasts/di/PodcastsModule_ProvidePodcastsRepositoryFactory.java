/*
 * Builds the podcasts repository from the podcasts API. get() takes an API from its provider and
 * passes it to the module's providePodcastsRepository. Nothing is kept between calls, so whether
 * one repository is shared depends on how the graph scopes this binding.
 */
package ru.pelrorex.modules.podcasts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.pelrorex.modules.podcasts.api.PodcastsApi;
import ru.pelrorex.modules.podcasts.repository.PodcastsRepository;

public final class PodcastsModule_ProvidePodcastsRepositoryFactory implements Factory<PodcastsRepository> {
  private final Provider<PodcastsApi> apiProvider;

  public PodcastsModule_ProvidePodcastsRepositoryFactory(Provider<PodcastsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PodcastsRepository get() {
    return providePodcastsRepository(apiProvider.get());
  }

  public static PodcastsModule_ProvidePodcastsRepositoryFactory create(Provider<PodcastsApi> apiProvider) {
    return new PodcastsModule_ProvidePodcastsRepositoryFactory(apiProvider);
  }

  public static PodcastsRepository providePodcastsRepository(PodcastsApi api) {
    // Throws if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(PodcastsModule.INSTANCE.providePodcastsRepository(api));
  }
}
