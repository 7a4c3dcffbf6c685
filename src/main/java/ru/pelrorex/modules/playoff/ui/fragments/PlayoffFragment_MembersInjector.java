/*
 * Dagger members injector that writes a PlayoffRepository into PlayoffFragment's repository field.
 * injectMembers pulls a repository from the provider on each call. The static injectRepository
 * assigns the field directly, so the field must stay visible to this package, and the fragment
 * cannot use it before injection has run.
 */
package ru.pelrorex.modules.playoff.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.playoff.repositories.PlayoffRepository;

public final class PlayoffFragment_MembersInjector implements MembersInjector<PlayoffFragment> {
  private final Provider<PlayoffRepository> repositoryProvider;

  public PlayoffFragment_MembersInjector(Provider<PlayoffRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PlayoffFragment> create(Provider<PlayoffRepository> repositoryProvider) {
    return new PlayoffFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PlayoffFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(PlayoffFragment instance, PlayoffRepository repository) {
    instance.repository = repository;
  }
}
