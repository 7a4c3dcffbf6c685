/*
 * Supplies the podcasts API to the dependency graph. Each get() pulls a Retrofit from the provider
 * and passes it to the module's providePodcastsApi, and nothing is cached here.
 */
package ru.pelrorex.modules.podcasts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import ru.pelrorex.modules.podcasts.api.PodcastsApi;

public final class PodcastsModule_ProvidePodcastsApiFactory implements Factory<PodcastsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PodcastsModule_ProvidePodcastsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PodcastsApi get() {
    return providePodcastsApi(retrofitProvider.get());
  }

  public static PodcastsModule_ProvidePodcastsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PodcastsModule_ProvidePodcastsApiFactory(retrofitProvider);
  }

  public static PodcastsApi providePodcastsApi(Retrofit retrofit) {
    // Throws if the module returns null, so a null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(PodcastsModule.INSTANCE.providePodcastsApi(retrofit));
  }
}
