/*
 * Supplies an AppBarScrollingManager to Dagger by calling ExtendedFeedModule.INSTANCE; since the
 * factory needs no inputs, create() hands out one shared factory object.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager;

public final class ExtendedFeedModule_ProvideAppBarScrollingManagerFactory implements Factory<AppBarScrollingManager> {
  @Override
  public AppBarScrollingManager get() {
    return provideAppBarScrollingManager();
  }

  public static ExtendedFeedModule_ProvideAppBarScrollingManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppBarScrollingManager provideAppBarScrollingManager() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideAppBarScrollingManager());
  }

  /**
   * The nested class is initialized only when create() first reads INSTANCE, and the JVM
   * serializes class initialization, so no explicit locking is needed.
   */
  private static final class InstanceHolder {
    private static final ExtendedFeedModule_ProvideAppBarScrollingManagerFactory INSTANCE = new ExtendedFeedModule_ProvideAppBarScrollingManagerFactory();
  }
}
