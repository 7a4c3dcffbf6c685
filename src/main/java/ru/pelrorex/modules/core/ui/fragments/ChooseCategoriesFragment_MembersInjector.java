/*
 * Fills the categories manager and items builder of a ChooseCategoriesFragment through Dagger's
 * MembersInjector contract. Building the injector only keeps the two providers. injectMembers
 * resolves them at injection time in a fixed order, manager first and builder second, and passes
 * each value to its static setter. The setters can also be called one at a time to set a single
 * field directly.
 */
package ru.pelrorex.modules.core.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.ui.util.ChooseCategoriesItemsBuilder;

/**
 * Sets the injected fields of ChooseCategoriesFragment directly, so those fields must stay
 * non-private and keep these names.
 */
public final class ChooseCategoriesFragment_MembersInjector implements MembersInjector<ChooseCategoriesFragment> {
  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<ChooseCategoriesItemsBuilder> itemsBuilderProvider;

  public ChooseCategoriesFragment_MembersInjector(Provider<CategoriesManager> categoriesManagerProvider,
      Provider<ChooseCategoriesItemsBuilder> itemsBuilderProvider) {
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.itemsBuilderProvider = itemsBuilderProvider;
  }

  public static MembersInjector<ChooseCategoriesFragment> create(Provider<CategoriesManager> categoriesManagerProvider,
      Provider<ChooseCategoriesItemsBuilder> itemsBuilderProvider) {
    return new ChooseCategoriesFragment_MembersInjector(categoriesManagerProvider,
        itemsBuilderProvider);
  }

  @Override
  public void injectMembers(ChooseCategoriesFragment instance) {
    // If the second get throws, categoriesManager is already set; a repeated call overwrites both
    // fields.
    injectCategoriesManager(instance, categoriesManagerProvider.get());
    injectItemsBuilder(instance, itemsBuilderProvider.get());
  }

  public static void injectCategoriesManager(ChooseCategoriesFragment instance,
      CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectItemsBuilder(ChooseCategoriesFragment instance,
      ChooseCategoriesItemsBuilder itemsBuilder) {
    instance.itemsBuilder = itemsBuilder;
  }
}
