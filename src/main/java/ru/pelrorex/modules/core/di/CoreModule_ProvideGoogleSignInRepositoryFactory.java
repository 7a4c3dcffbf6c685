/*
 * Builds a GoogleSignInRepository from an ApplicationConfig and a GoogleSignInApi. Both are
 * obtained from providers on each get() and passed to CoreModule.provideGoogleSignInRepository.
 * The GoogleSignInApi input matches what CoreModule_ProvideGoogleSignInApiFactory supplies. When
 * the two are chained, that factory's Retrofit lookup runs before the repository is built.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.GoogleSignInApi;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.repositories.GoogleSignInRepository;

public final class CoreModule_ProvideGoogleSignInRepositoryFactory implements Factory<GoogleSignInRepository> {
  private final CoreModule module;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<GoogleSignInApi> apiProvider;

  public CoreModule_ProvideGoogleSignInRepositoryFactory(CoreModule module,
      Provider<ApplicationConfig> appConfigProvider, Provider<GoogleSignInApi> apiProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GoogleSignInRepository get() {
    // Java evaluates arguments left to right, so the config provider is queried before the API
    // provider. If the first throws, the second is never called.
    return provideGoogleSignInRepository(module, appConfigProvider.get(), apiProvider.get());
  }

  public static CoreModule_ProvideGoogleSignInRepositoryFactory create(CoreModule module,
      Provider<ApplicationConfig> appConfigProvider, Provider<GoogleSignInApi> apiProvider) {
    return new CoreModule_ProvideGoogleSignInRepositoryFactory(module, appConfigProvider, apiProvider);
  }

  /**
   * Static path that takes already-resolved inputs. A null repository from the module throws
   * NullPointerException.
   */
  public static GoogleSignInRepository provideGoogleSignInRepository(CoreModule instance,
      ApplicationConfig appConfig, GoogleSignInApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInRepository(appConfig, api));
  }
}
