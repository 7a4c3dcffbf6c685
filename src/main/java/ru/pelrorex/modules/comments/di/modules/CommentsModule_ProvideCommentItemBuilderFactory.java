/*
 * Supplies an ICommentsItemBuilder to the dependency graph. It takes a Context and an
 * ILocaleHolder from their providers and hands both to CommentsModule.INSTANCE. The instance
 * method get goes through the static provideCommentItemBuilder, so code that already holds both
 * values can skip the providers.
 */
package ru.pelrorex.modules.comments.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.comments.ui.builders.ICommentsItemBuilder;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;

public final class CommentsModule_ProvideCommentItemBuilderFactory implements Factory<ICommentsItemBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  public CommentsModule_ProvideCommentItemBuilderFactory(Provider<Context> contextProvider,
      Provider<ILocaleHolder> localeHolderProvider) {
    this.contextProvider = contextProvider;
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public ICommentsItemBuilder get() {
    // Each call asks both providers again and builds through the module, so this factory keeps no
    // builder of its own between calls.
    return provideCommentItemBuilder(contextProvider.get(), localeHolderProvider.get());
  }

  public static CommentsModule_ProvideCommentItemBuilderFactory create(
      Provider<Context> contextProvider, Provider<ILocaleHolder> localeHolderProvider) {
    return new CommentsModule_ProvideCommentItemBuilderFactory(contextProvider, localeHolderProvider);
  }

  public static ICommentsItemBuilder provideCommentItemBuilder(Context context,
      ILocaleHolder localeHolder) {
    // If the module method returns null, checkNotNullFromProvides throws, so consumers never
    // receive a null builder.
    return Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.provideCommentItemBuilder(context, localeHolder));
  }
}
