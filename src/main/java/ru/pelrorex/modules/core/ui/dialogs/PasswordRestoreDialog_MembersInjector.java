/*
 * Dagger members injector for PasswordRestoreDialog. injectMembers takes one DataSourceProvider
 * from its provider and stores it in the dialog's package-visible provider field through the
 * static injectProvider, which can also be called directly.
 */
package ru.pelrorex.modules.core.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.DataSourceProvider;

public final class PasswordRestoreDialog_MembersInjector implements MembersInjector<PasswordRestoreDialog> {
  private final Provider<DataSourceProvider> providerProvider;

  public PasswordRestoreDialog_MembersInjector(Provider<DataSourceProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public void injectMembers(PasswordRestoreDialog instance) {
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(PasswordRestoreDialog instance, DataSourceProvider provider) {
    instance.provider = provider;
  }
}
