/*
 * Supplies the IContentFragmentFactory built by ExtendedFeedModule, and get() forwards to a static
 * method that takes no inputs.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.content.IContentFragmentFactory;

public final class ExtendedFeedModule_ProvideContentFragmentFactoryFactory implements Factory<IContentFragmentFactory> {
  @Override
  public IContentFragmentFactory get() {
    return provideContentFragmentFactory();
  }

  public static IContentFragmentFactory provideContentFragmentFactory() {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideContentFragmentFactory());
  }
}
