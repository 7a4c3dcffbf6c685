/*
 * Dagger factory for ChooseCategoriesItemsBuilder. It holds one provider per constructor argument
 * and, on each get, asks both providers and builds through newInstance.
 */
package ru.pelrorex.modules.core.ui.util;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.util.ResourceManager;

/**
 * Builds ChooseCategoriesItemsBuilder from a provider for each constructor parameter, in constructor order.
 */
public final class ChooseCategoriesItemsBuilder_Factory implements Factory<ChooseCategoriesItemsBuilder> {
  private final Provider<CategoriesManager> categoriesManagerProvider;
  private final Provider<ResourceManager> resourceManagerProvider;

  public ChooseCategoriesItemsBuilder_Factory(Provider<CategoriesManager> categoriesManagerProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ChooseCategoriesItemsBuilder get() {
    // Every call builds a new ChooseCategoriesItemsBuilder, and whether its two dependencies are
    // shared depends on the providers.
    return newInstance(categoriesManagerProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same two providers.
   */
  public static ChooseCategoriesItemsBuilder_Factory create(Provider<CategoriesManager> categoriesManagerProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new ChooseCategoriesItemsBuilder_Factory(categoriesManagerProvider, resourceManagerProvider);
  }

  /**
   * Builds directly from ready dependencies without providers, and must change together with the
   * builder's constructor signature.
   */
  public static ChooseCategoriesItemsBuilder newInstance(CategoriesManager categoriesManager, ResourceManager resourceManager) {
    return new ChooseCategoriesItemsBuilder(categoriesManager, resourceManager);
  }
}
