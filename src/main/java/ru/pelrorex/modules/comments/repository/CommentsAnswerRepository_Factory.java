/*
 * Dagger factory for CommentsAnswerRepository: get() takes a CommentsApi from the provider at call
 * time and builds a new repository with it each time.
 */
package ru.pelrorex.modules.comments.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.comments.api.services.CommentsApi;

public final class CommentsAnswerRepository_Factory implements Factory<CommentsAnswerRepository> {
  private final Provider<CommentsApi> apiProvider;

  public CommentsAnswerRepository_Factory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommentsAnswerRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CommentsAnswerRepository_Factory create(Provider<CommentsApi> apiProvider) {
    return new CommentsAnswerRepository_Factory(apiProvider);
  }

  /**
   * Static, so component code holding a CommentsApi can build the repository without a factory
   * instance.
   */
  public static CommentsAnswerRepository newInstance(CommentsApi api) {
    return new CommentsAnswerRepository(api);
  }
}
