/*
 * Dagger factory that supplies BookmakerBonusItemsBuilder with a Context and a FunctionsConfig.
 * create captures the two providers, get pulls a value from each on every call, and newInstance
 * runs the constructor.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.items.builders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.FunctionsConfig;

/**
 * Builds a new BookmakerBonusItemsBuilder on each get().
 */
public final class BookmakerBonusItemsBuilder_Factory implements Factory<BookmakerBonusItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<FunctionsConfig> functionsConfigProvider;

  public BookmakerBonusItemsBuilder_Factory(Provider<Context> contextProvider,
      Provider<FunctionsConfig> functionsConfigProvider) {
    this.contextProvider = contextProvider;
    this.functionsConfigProvider = functionsConfigProvider;
  }

  @Override
  public BookmakerBonusItemsBuilder get() {
    // The Context comes from its provider on every call, so which Context the builder holds
    // depends on how that binding is set up.
    return newInstance(contextProvider.get(), functionsConfigProvider.get());
  }

  public static BookmakerBonusItemsBuilder_Factory create(Provider<Context> contextProvider,
      Provider<FunctionsConfig> functionsConfigProvider) {
    return new BookmakerBonusItemsBuilder_Factory(contextProvider, functionsConfigProvider);
  }

  /**
   * Direct construction path for callers that already have both values.
   */
  public static BookmakerBonusItemsBuilder newInstance(Context context,
      FunctionsConfig functionsConfig) {
    return new BookmakerBonusItemsBuilder(context, functionsConfig);
  }
}
