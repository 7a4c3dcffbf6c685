/*
 * Creates the podcasts list view model from a repository and the podcasts apps link string. get()
 * resolves both providers on each call and passes them to newInstance, which calls the constructor
 * directly. Each get() therefore yields a new view model unless the graph scopes it.
 */
package ru.pelrorex.modules.podcasts.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.podcasts.repository.PodcastsRepository;

public final class PodcastsListViewModel_Factory implements Factory<PodcastsListViewModel> {
  private final Provider<PodcastsRepository> repositoryProvider;

  private final Provider<String> podcastsAppsLinkProvider;

  public PodcastsListViewModel_Factory(Provider<PodcastsRepository> repositoryProvider, Provider<String> podcastsAppsLinkProvider) {
    this.repositoryProvider = repositoryProvider;
    this.podcastsAppsLinkProvider = podcastsAppsLinkProvider;
  }

  @Override
  public PodcastsListViewModel get() {
    // The repository is resolved before the link, so a failing repository provider means the link
    // is never read.
    return newInstance(repositoryProvider.get(), podcastsAppsLinkProvider.get());
  }

  public static PodcastsListViewModel_Factory create(Provider<PodcastsRepository> repositoryProvider, Provider<String> podcastsAppsLinkProvider) {
    return new PodcastsListViewModel_Factory(repositoryProvider, podcastsAppsLinkProvider);
  }

  public static PodcastsListViewModel newInstance(PodcastsRepository repository, String podcastsAppsLink) {
    return new PodcastsListViewModel(repository, podcastsAppsLink);
  }
}
