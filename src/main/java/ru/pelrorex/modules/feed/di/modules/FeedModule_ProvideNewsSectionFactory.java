/*
 * Supplies the Section bound for news by calling FeedModule.INSTANCE.provideNewsSection(), which
 * takes no inputs. The result passes a null check before it is returned.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.entities.Section;

public final class FeedModule_ProvideNewsSectionFactory implements Factory<Section> {
  @Override
  public Section get() {
    return provideNewsSection();
  }

  public static FeedModule_ProvideNewsSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Section provideNewsSection() {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideNewsSection());
  }

  /**
   * The JVM initializes this holder on first access, so every create() returns the same factory
   * object without any locking.
   */
  private static final class InstanceHolder {
    private static final FeedModule_ProvideNewsSectionFactory INSTANCE = new FeedModule_ProvideNewsSectionFactory();
  }
}
