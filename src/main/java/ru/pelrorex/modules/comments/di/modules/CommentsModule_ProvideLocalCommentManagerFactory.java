/*
 * Provides a LocalCommentsManager by calling CommentsModule.INSTANCE with no inputs, throwing if
 * the module returns null.
 */
package ru.pelrorex.modules.comments.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.comments.ui.util.LocalCommentsManager;

public final class CommentsModule_ProvideLocalCommentManagerFactory implements Factory<LocalCommentsManager> {
  @Override
  public LocalCommentsManager get() {
    return provideLocalCommentManager();
  }

  /**
   * With no fields to hold, a single shared factory serves every caller.
   */
  public static CommentsModule_ProvideLocalCommentManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalCommentsManager provideLocalCommentManager() {
    // Each get calls the module again; whether callers share one manager depends on what the
    // module method returns.
    return Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.provideLocalCommentManager());
  }

  private static final class InstanceHolder {
    private static final CommentsModule_ProvideLocalCommentManagerFactory INSTANCE = new CommentsModule_ProvideLocalCommentManagerFactory();
  }
}
