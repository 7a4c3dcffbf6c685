/*
 * Dagger factory for TagRepository. It builds a new repository from a TagApi provider on each
 * get() call.
 */
package ru.pelrorex.modules.match.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.api.TagApi;

/**
 * Dagger factory for TagRepository: each get() builds a new one from its providers.
 */
public final class TagRepository_Factory implements Factory<TagRepository> {
  private final Provider<TagApi> apiProvider;

  public TagRepository_Factory(Provider<TagApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TagRepository get() {
    // Asks the provider every time, so each call yields a new repository.
    return newInstance(apiProvider.get());
  }

  public static TagRepository_Factory create(Provider<TagApi> apiProvider) {
    return new TagRepository_Factory(apiProvider);
  }

  /**
   * Builds directly from the given api.
   */
  public static TagRepository newInstance(TagApi api) {
    return new TagRepository(api);
  }
}
