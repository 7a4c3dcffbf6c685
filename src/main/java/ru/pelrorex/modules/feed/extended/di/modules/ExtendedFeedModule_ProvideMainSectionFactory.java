/*
 * Supplies the Section returned by ExtendedFeedModule.provideMainSection. It takes no inputs, so
 * create() returns one shared factory kept in InstanceHolder.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.entities.Section;

public final class ExtendedFeedModule_ProvideMainSectionFactory implements Factory<Section> {
  @Override
  public Section get() {
    // Every get() calls the module again, so identity across calls depends on the module method.
    return provideMainSection();
  }

  public static ExtendedFeedModule_ProvideMainSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Section provideMainSection() {
    // A null Section from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideMainSection());
  }

  private static final class InstanceHolder {
    private static final ExtendedFeedModule_ProvideMainSectionFactory INSTANCE = new ExtendedFeedModule_ProvideMainSectionFactory();
  }
}
