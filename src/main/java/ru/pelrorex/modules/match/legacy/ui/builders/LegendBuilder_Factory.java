/*
 * Gives Dagger new LegendBuilder instances. Each get() asks the stored Resources provider for a
 * value and passes it to the constructor through newInstance, while create() builds the factory
 * itself around that provider.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for LegendBuilder: each get() builds a new one from its providers.
 */
public final class LegendBuilder_Factory implements Factory<LegendBuilder> {
  private final Provider<Resources> resourcesProvider;

  public LegendBuilder_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LegendBuilder get() {
    return newInstance(resourcesProvider.get());
  }

  public static LegendBuilder_Factory create(Provider<Resources> resourcesProvider) {
    return new LegendBuilder_Factory(resourcesProvider);
  }

  public static LegendBuilder newInstance(Resources resources) {
    return new LegendBuilder(resources);
  }
}
