/*
 * Dagger factory for CommentTreeBuilder. On every call, get() takes one IErrorItemsBuilder and one
 * ICommentsItemBuilder from the providers and passes them to newInstance, which runs the Kotlin
 * constructor, so every get() returns a new tree builder.
 */
package ru.pelrorex.modules.comments.ui.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ui.util.IErrorItemsBuilder;

public final class CommentTreeBuilder_Factory implements Factory<CommentTreeBuilder> {
  /**
   * The providers are held rather than their values, so each get() resolves both dependencies
   * anew.
   */
  private final Provider<IErrorItemsBuilder> errorItemsBuilderProvider;

  private final Provider<ICommentsItemBuilder> commentsItemBuilderProvider;

  public CommentTreeBuilder_Factory(Provider<IErrorItemsBuilder> errorItemsBuilderProvider,
      Provider<ICommentsItemBuilder> commentsItemBuilderProvider) {
    this.errorItemsBuilderProvider = errorItemsBuilderProvider;
    this.commentsItemBuilderProvider = commentsItemBuilderProvider;
  }

  @Override
  public CommentTreeBuilder get() {
    return newInstance(errorItemsBuilderProvider.get(), commentsItemBuilderProvider.get());
  }

  /**
   * create is the static entry that wraps the two providers in a factory; it resolves nothing
   * itself.
   */
  public static CommentTreeBuilder_Factory create(
      Provider<IErrorItemsBuilder> errorItemsBuilderProvider,
      Provider<ICommentsItemBuilder> commentsItemBuilderProvider) {
    return new CommentTreeBuilder_Factory(errorItemsBuilderProvider, commentsItemBuilderProvider);
  }

  public static CommentTreeBuilder newInstance(IErrorItemsBuilder errorItemsBuilder,
      ICommentsItemBuilder commentsItemBuilder) {
    return new CommentTreeBuilder(errorItemsBuilder, commentsItemBuilder);
  }
}
