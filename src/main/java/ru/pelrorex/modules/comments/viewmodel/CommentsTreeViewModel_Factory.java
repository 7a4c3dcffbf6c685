/*
 * Builds a CommentsTreeViewModel for Dagger. It holds the two providers unresolved and asks them
 * for values only when get() runs, so every get() makes a new view model, and the providers decide
 * whether its dependencies are fresh or shared.
 */
package ru.pelrorex.modules.comments.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.comments.repository.CommentsAnswerRepository;
import ru.pelrorex.modules.comments.ui.builders.CommentTreeBuilder;

public final class CommentsTreeViewModel_Factory implements Factory<CommentsTreeViewModel> {
  private final Provider<CommentsAnswerRepository> repositoryProvider;

  private final Provider<CommentTreeBuilder> builderProvider;

  public CommentsTreeViewModel_Factory(Provider<CommentsAnswerRepository> repositoryProvider, Provider<CommentTreeBuilder> builderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public CommentsTreeViewModel get() {
    // Both providers are resolved in parameter order, repository first, and passed straight to the
    // constructor through newInstance.
    return newInstance(repositoryProvider.get(), builderProvider.get());
  }

  public static CommentsTreeViewModel_Factory create(Provider<CommentsAnswerRepository> repositoryProvider, Provider<CommentTreeBuilder> builderProvider) {
    return new CommentsTreeViewModel_Factory(repositoryProvider, builderProvider);
  }

  public static CommentsTreeViewModel newInstance(CommentsAnswerRepository repository, CommentTreeBuilder builder) {
    return new CommentsTreeViewModel(repository, builder);
  }
}
