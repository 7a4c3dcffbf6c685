/*
 * Supplies a BookmakerDocumentRepository to Dagger. get() resolves a CoreApi from the stored
 * provider and passes it to the static provide method, which delegates to MatchModule.Companion
 * and rejects a null result.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.CoreApi;
import ru.pelrorex.modules.match.repository.BookmakerDocumentRepository;

public final class MatchModule_Companion_ProvideBookmakerRepositoryFactory implements Factory<BookmakerDocumentRepository> {
  private final Provider<CoreApi> coreApiProvider;

  public MatchModule_Companion_ProvideBookmakerRepositoryFactory(Provider<CoreApi> coreApiProvider) {
    this.coreApiProvider = coreApiProvider;
  }

  @Override
  public BookmakerDocumentRepository get() {
    // No instance is cached here, so every get() call fetches CoreApi again and reruns the module
    // method.
    return provideBookmakerRepository(coreApiProvider.get());
  }

  public static MatchModule_Companion_ProvideBookmakerRepositoryFactory create(
      Provider<CoreApi> coreApiProvider) {
    return new MatchModule_Companion_ProvideBookmakerRepositoryFactory(coreApiProvider);
  }

  public static BookmakerDocumentRepository provideBookmakerRepository(CoreApi coreApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideBookmakerRepository(coreApi));
  }
}
