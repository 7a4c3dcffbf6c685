/*
 * Dagger factory for CommentItemBuilder. get() reads the context and the locale holder from their
 * providers on every call and hands them to newInstance, which runs the constructor, so each get()
 * returns a new builder. create only wraps the two providers and resolves nothing itself.
 */
package ru.pelrorex.modules.comments.ui.builders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ILocaleHolder;

public final class CommentItemBuilder_Factory implements Factory<CommentItemBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  public CommentItemBuilder_Factory(Provider<Context> ctxProvider,
      Provider<ILocaleHolder> localeHolderProvider) {
    this.ctxProvider = ctxProvider;
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public CommentItemBuilder get() {
    return newInstance(ctxProvider.get(), localeHolderProvider.get());
  }

  public static CommentItemBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<ILocaleHolder> localeHolderProvider) {
    return new CommentItemBuilder_Factory(ctxProvider, localeHolderProvider);
  }

  public static CommentItemBuilder newInstance(Context ctx, ILocaleHolder localeHolder) {
    return new CommentItemBuilder(ctx, localeHolder);
  }
}
