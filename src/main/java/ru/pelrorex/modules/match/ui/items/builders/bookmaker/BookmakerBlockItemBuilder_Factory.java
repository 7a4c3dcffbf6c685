/*
 * Supplies BookmakerBlockItemBuilder instances for Dagger. It holds three providers, and each
 * get() takes a FunctionsConfig, an ILocaleHolder and a Context from them and passes them to
 * newInstance, which calls the builder's constructor. The static create builds the factory from
 * providers, while newInstance can be called directly with ready values.
 */
package ru.pelrorex.modules.match.ui.items.builders.bookmaker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;

public final class BookmakerBlockItemBuilder_Factory implements Factory<BookmakerBlockItemBuilder> {
  private final Provider<FunctionsConfig> functionsConfigProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  private final Provider<Context> contextProvider;

  public BookmakerBlockItemBuilder_Factory(Provider<FunctionsConfig> functionsConfigProvider,
      Provider<ILocaleHolder> localeHolderProvider, Provider<Context> contextProvider) {
    this.functionsConfigProvider = functionsConfigProvider;
    this.localeHolderProvider = localeHolderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookmakerBlockItemBuilder get() {
    // Nothing is cached here, so every call asks each provider again and builds a new builder. The
    // arguments keep the constructor's order: config, then locale holder, then context.
    return newInstance(functionsConfigProvider.get(), localeHolderProvider.get(), contextProvider.get());
  }

  public static BookmakerBlockItemBuilder_Factory create(
      Provider<FunctionsConfig> functionsConfigProvider,
      Provider<ILocaleHolder> localeHolderProvider, Provider<Context> contextProvider) {
    return new BookmakerBlockItemBuilder_Factory(functionsConfigProvider, localeHolderProvider, contextProvider);
  }

  public static BookmakerBlockItemBuilder newInstance(FunctionsConfig functionsConfig,
      ILocaleHolder localeHolder, Context context) {
    return new BookmakerBlockItemBuilder(functionsConfig, localeHolder, context);
  }
}
