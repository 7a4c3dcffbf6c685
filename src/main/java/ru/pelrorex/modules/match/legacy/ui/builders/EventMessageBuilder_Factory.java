/*
 * Hands out new EventMessageBuilder instances to Dagger. With no dependencies, get() and
 * newInstance() call the no-argument constructor, and create() makes the factory itself.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import dagger.internal.Factory;

/**
 * Dagger factory for EventMessageBuilder: each get() builds a new one from its providers.
 */
public final class EventMessageBuilder_Factory implements Factory<EventMessageBuilder> {
  public EventMessageBuilder_Factory() {
  }

  @Override
  public EventMessageBuilder get() {
    return newInstance();
  }

  public static EventMessageBuilder_Factory create() {
    return new EventMessageBuilder_Factory();
  }

  public static EventMessageBuilder newInstance() {
    return new EventMessageBuilder();
  }
}
