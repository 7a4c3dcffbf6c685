/*
 * Creates ChatEventItemBuilder objects from a Context. The stored Context provider is asked on
 * each get(), and newInstance passes that Context to the builder's constructor.
 */
package ru.pelrorex.modules.match.ui.items.chat;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ChatEventItemBuilder: each get() builds a new one from its providers.
 */
public final class ChatEventItemBuilder_Factory implements Factory<ChatEventItemBuilder> {
  private final Provider<Context> contextProvider;

  public ChatEventItemBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatEventItemBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static ChatEventItemBuilder_Factory create(Provider<Context> contextProvider) {
    return new ChatEventItemBuilder_Factory(contextProvider);
  }

  /**
   * Usable directly when a Context is at hand, without the provider.
   */
  public static ChatEventItemBuilder newInstance(Context context) {
    return new ChatEventItemBuilder(context);
  }
}
