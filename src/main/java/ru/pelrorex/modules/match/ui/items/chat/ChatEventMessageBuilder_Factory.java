/*
 * Creates ChatEventMessageBuilder objects, which need no dependencies. get() calls newInstance(),
 * which calls the no-argument constructor.
 */
package ru.pelrorex.modules.match.ui.items.chat;

import dagger.internal.Factory;

/**
 * Dagger factory for ChatEventMessageBuilder: each get() builds a new one from its providers.
 */
public final class ChatEventMessageBuilder_Factory implements Factory<ChatEventMessageBuilder> {
  public ChatEventMessageBuilder_Factory() {
  }

  @Override
  public ChatEventMessageBuilder get() {
    return newInstance();
  }

  /**
   * The factory holds no state.
   */
  public static ChatEventMessageBuilder_Factory create() {
    return new ChatEventMessageBuilder_Factory();
  }

  public static ChatEventMessageBuilder newInstance() {
    return new ChatEventMessageBuilder();
  }
}
