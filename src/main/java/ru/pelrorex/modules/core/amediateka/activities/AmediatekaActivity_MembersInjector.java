/*
 * Fills AmediatekaActivity's repository field: injectMembers takes one repository from the
 * provider and hands it to injectRepository, which writes it straight into the field.
 */
package ru.pelrorex.modules.core.amediateka.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.amediateka.repositories.AmediatekaRepository;

/**
 * Sets the injected fields of AmediatekaActivity directly, so those fields must stay non-private
 * and keep these names.
 */
public final class AmediatekaActivity_MembersInjector implements MembersInjector<AmediatekaActivity> {
  private final Provider<AmediatekaRepository> repositoryProvider;

  public AmediatekaActivity_MembersInjector(Provider<AmediatekaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AmediatekaActivity> create(Provider<AmediatekaRepository> repositoryProvider) {
    return new AmediatekaActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AmediatekaActivity instance) {
    // The provider is asked on every call, so injecting twice may set a different repository.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AmediatekaActivity instance,
      AmediatekaRepository repository) {
    // There is no null check; whatever is passed, null included, is stored.
    instance.repository = repository;
  }
}
