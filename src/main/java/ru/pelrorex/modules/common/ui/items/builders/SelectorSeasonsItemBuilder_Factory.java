/*
 * Dagger factory for SelectorSeasonsItemBuilder, which needs no dependencies. The factory itself
 * is one shared instance, while each get() still makes a new builder.
 */
package ru.pelrorex.modules.common.ui.items.builders;

import dagger.internal.Factory;

public final class SelectorSeasonsItemBuilder_Factory implements Factory<SelectorSeasonsItemBuilder> {
  @Override
  public SelectorSeasonsItemBuilder get() {
    return newInstance();
  }

  public static SelectorSeasonsItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectorSeasonsItemBuilder newInstance() {
    return new SelectorSeasonsItemBuilder();
  }

  /**
   * The holder class creates the shared factory lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SelectorSeasonsItemBuilder_Factory INSTANCE = new SelectorSeasonsItemBuilder_Factory();
  }
}
