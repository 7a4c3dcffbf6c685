/*
 * Supplies the tribune Section with no inputs, so one shared factory instance serves every caller
 * through create.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.entities.Section;

public final class FeedModule_ProvideTribuneSectionFactory implements Factory<Section> {
  @Override
  public Section get() {
    return provideTribuneSection();
  }

  public static FeedModule_ProvideTribuneSectionFactory create() {
    // The JVM initializes InstanceHolder once, on first use and thread-safely, so every create
    // call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static Section provideTribuneSection() {
    // Each call asks the module again, and a null Section throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideTribuneSection());
  }

  private static final class InstanceHolder {
    private static final FeedModule_ProvideTribuneSectionFactory INSTANCE = new FeedModule_ProvideTribuneSectionFactory();
  }
}
