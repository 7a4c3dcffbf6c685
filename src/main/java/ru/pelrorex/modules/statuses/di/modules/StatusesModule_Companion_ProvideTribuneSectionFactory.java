/*
 * Implements Dagger's Factory for the Section that StatusesModule.Companion supplies for the
 * tribune. create returns a single lazily built shared factory, and get forwards to the static
 * method, which rejects a null section.
 */
package ru.pelrorex.modules.statuses.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.entities.Section;

public final class StatusesModule_Companion_ProvideTribuneSectionFactory implements Factory<Section> {
  @Override
  public Section get() {
    return provideTribuneSection();
  }

  public static StatusesModule_Companion_ProvideTribuneSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the companion yields null.
   */
  public static Section provideTribuneSection() {
    return Preconditions.checkNotNullFromProvides(StatusesModule.Companion.provideTribuneSection());
  }

  private static final class InstanceHolder {
    private static final StatusesModule_Companion_ProvideTribuneSectionFactory INSTANCE = new StatusesModule_Companion_ProvideTribuneSectionFactory();
  }
}
