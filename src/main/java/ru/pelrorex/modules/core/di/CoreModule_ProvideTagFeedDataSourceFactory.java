/*
 * Supplies an IDataSource<?, ?> that CoreModule builds from a UserApi. The type arguments are
 * wildcards, so consumers get a data source whose type arguments are unknown to them and must cast
 * or use it only through calls that accept wildcards.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.api.sources.IDataSource;

public final class CoreModule_ProvideTagFeedDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final CoreModule module;

  private final Provider<UserApi> apiProvider;

  public CoreModule_ProvideTagFeedDataSourceFactory(CoreModule module,
      Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // UserApi is fetched from its Provider at call time, not at construction.
    return provideTagFeedDataSource(module, apiProvider.get());
  }

  public static CoreModule_ProvideTagFeedDataSourceFactory create(CoreModule module,
      Provider<UserApi> apiProvider) {
    return new CoreModule_ProvideTagFeedDataSourceFactory(module, apiProvider);
  }

  public static IDataSource<?, ?> provideTagFeedDataSource(CoreModule instance, UserApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagFeedDataSource(api));
  }
}
