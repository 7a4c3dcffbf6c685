/*
 * Supplies BookmakerValidationViewModel objects for Dagger. Its only dependency is an age policy
 * provider, which is read on each get call and passed to the constructor through newInstance.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.AgePolicyProvider;

public final class BookmakerValidationViewModel_Factory implements Factory<BookmakerValidationViewModel> {
  private final Provider<AgePolicyProvider> agePolicyProvider;

  public BookmakerValidationViewModel_Factory(Provider<AgePolicyProvider> agePolicyProvider) {
    this.agePolicyProvider = agePolicyProvider;
  }

  @Override
  public BookmakerValidationViewModel get() {
    // Every call returns a new view model rather than a cached one.
    return newInstance(agePolicyProvider.get());
  }

  public static BookmakerValidationViewModel_Factory create(Provider<AgePolicyProvider> agePolicyProvider) {
    return new BookmakerValidationViewModel_Factory(agePolicyProvider);
  }

  public static BookmakerValidationViewModel newInstance(AgePolicyProvider agePolicyProvider) {
    return new BookmakerValidationViewModel(agePolicyProvider);
  }
}
