/*
 * Provides an IErrorItemsBuilder from CommentsModule.INSTANCE, which needs no inputs, and rejects
 * a null result.
 */
package ru.pelrorex.modules.comments.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.ui.util.IErrorItemsBuilder;

public final class CommentsModule_ProvideErrorItemBuilderFactory implements Factory<IErrorItemsBuilder> {
  @Override
  public IErrorItemsBuilder get() {
    return provideErrorItemBuilder();
  }

  /**
   * The factory has no providers to hold and is stateless, so create hands out one shared instance
   * instead of allocating a new one.
   */
  public static CommentsModule_ProvideErrorItemBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IErrorItemsBuilder provideErrorItemBuilder() {
    return Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.provideErrorItemBuilder());
  }

  /**
   * Class initialisation of this holder creates the shared instance lazily, on the first call to
   * create, and is thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommentsModule_ProvideErrorItemBuilderFactory INSTANCE = new CommentsModule_ProvideErrorItemBuilderFactory();
  }
}
