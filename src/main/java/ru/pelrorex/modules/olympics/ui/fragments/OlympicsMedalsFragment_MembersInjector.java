/*
 * Sets the repository field of OlympicsMedalsFragment from a provider each time injectMembers
 * runs. The field is assigned directly, so it must stay non-private and the fragment must stay in
 * this package. Whether the same repository comes back each time depends on the provider.
 */
package ru.pelrorex.modules.olympics.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.olympics.repository.OlympicsMedalsRepository;

public final class OlympicsMedalsFragment_MembersInjector implements MembersInjector<OlympicsMedalsFragment> {
  private final Provider<OlympicsMedalsRepository> repositoryProvider;

  public OlympicsMedalsFragment_MembersInjector(Provider<OlympicsMedalsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OlympicsMedalsFragment> create(Provider<OlympicsMedalsRepository> repositoryProvider) {
    return new OlympicsMedalsFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OlympicsMedalsFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(OlympicsMedalsFragment instance, OlympicsMedalsRepository repository) {
    instance.repository = repository;
  }
}
