/*
 * A Dagger Factory that stores one provider per dependency and resolves none of them until get is
 * called. get asks each provider once and passes the results to newInstance, the single place that
 * calls the view model's constructor. create is a static alias for the constructor, and
 * newInstance lets a caller that already holds the four dependencies build the view model
 * directly.
 */
package ru.pelrorex.modules.core.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.ui.util.ChooseCategoriesItemsBuilder;

/**
 * Builds CategoriesPushSettingsViewModel from a provider for each constructor parameter, in constructor order.
 */
public final class CategoriesPushSettingsViewModel_Factory implements Factory<CategoriesPushSettingsViewModel> {
  /**
   * Providers are kept rather than their values, so each get may receive new or shared instances,
   * as each binding decides.
   */
  private final Provider<CategoriesManager> categoriesManagerProvider;
  private final Provider<PushManager> pushManagerProvider;
  private final Provider<ChooseCategoriesItemsBuilder> itemsBuilderProvider;
  /**
   * The CoroutineScope is passed through unchanged; this class launches nothing on it.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public CategoriesPushSettingsViewModel_Factory(Provider<CategoriesManager> categoriesManagerProvider, Provider<PushManager> pushManagerProvider, Provider<ChooseCategoriesItemsBuilder> itemsBuilderProvider, Provider<CoroutineScope> applicationScopeProvider) {
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.itemsBuilderProvider = itemsBuilderProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public CategoriesPushSettingsViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. A new
    // constructor parameter must be added at the same position here, in both static methods and in
    // the constructor.
    return newInstance(categoriesManagerProvider.get(), pushManagerProvider.get(), itemsBuilderProvider.get(), applicationScopeProvider.get());
  }

  public static CategoriesPushSettingsViewModel_Factory create(Provider<CategoriesManager> categoriesManagerProvider, Provider<PushManager> pushManagerProvider, Provider<ChooseCategoriesItemsBuilder> itemsBuilderProvider, Provider<CoroutineScope> applicationScopeProvider) {
    return new CategoriesPushSettingsViewModel_Factory(categoriesManagerProvider, pushManagerProvider, itemsBuilderProvider, applicationScopeProvider);
  }

  public static CategoriesPushSettingsViewModel newInstance(CategoriesManager categoriesManager, PushManager pushManager, ChooseCategoriesItemsBuilder itemsBuilder, CoroutineScope applicationScope) {
    return new CategoriesPushSettingsViewModel(categoriesManager, pushManager, itemsBuilder, applicationScope);
  }
}
