/*
 * Puts a CategoriesManager into a CategoriesFragment through Dagger's MembersInjector contract.
 * The constructor and create only keep the provider. injectMembers calls get when it runs and
 * passes the result to the static setter, which can also be called alone to set the field without
 * the provider.
 */
package ru.pelrorex.modules.core.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.categories.CategoriesManager;

/**
 * Sets the injected fields of CategoriesFragment directly, so those fields must stay non-private
 * and keep these names.
 */
public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<CategoriesManager> categoriesManagerProvider;

  public CategoriesFragment_MembersInjector(Provider<CategoriesManager> categoriesManagerProvider) {
    this.categoriesManagerProvider = categoriesManagerProvider;
  }

  public static MembersInjector<CategoriesFragment> create(Provider<CategoriesManager> categoriesManagerProvider) {
    return new CategoriesFragment_MembersInjector(categoriesManagerProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // Each call takes a new get result and overwrites the field.
    injectCategoriesManager(instance, categoriesManagerProvider.get());
  }

  public static void injectCategoriesManager(CategoriesFragment instance,
      CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }
}
