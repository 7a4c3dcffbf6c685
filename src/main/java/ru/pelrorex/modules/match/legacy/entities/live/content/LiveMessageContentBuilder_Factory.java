/*
 * Wires LiveMessageContentBuilder into the Dagger graph from a Context and a locale holder. create
 * stores both providers and get resolves them on each call. newInstance builds one directly when
 * the values are already at hand.
 */
package ru.pelrorex.modules.match.legacy.entities.live.content;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;

/**
 * Dagger factory for LiveMessageContentBuilder: each get() builds a new one from its providers.
 */
public final class LiveMessageContentBuilder_Factory implements Factory<LiveMessageContentBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  public LiveMessageContentBuilder_Factory(Provider<Context> ctxProvider, Provider<ILocaleHolder> localeHolderProvider) {
    this.ctxProvider = ctxProvider;
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public LiveMessageContentBuilder get() {
    // Both providers are asked anew on every get(), so each builder receives whatever instances
    // the graph hands out at that moment.
    return newInstance(ctxProvider.get(), localeHolderProvider.get());
  }

  public static LiveMessageContentBuilder_Factory create(Provider<Context> ctxProvider, Provider<ILocaleHolder> localeHolderProvider) {
    return new LiveMessageContentBuilder_Factory(ctxProvider, localeHolderProvider);
  }

  public static LiveMessageContentBuilder newInstance(Context ctx, ILocaleHolder localeHolder) {
    return new LiveMessageContentBuilder(ctx, localeHolder);
  }
}
