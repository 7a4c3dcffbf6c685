/*
 * Builds a SearchViewModel from four providers. The constructor only stores them, and get asks
 * each once, in field order, then hands the results to newInstance. create and newInstance are
 * static ways to get the factory or the view model without the other.
 */
package ru.pelrorex.modules.core.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.friends.FriendsManager;
import ru.pelrorex.modules.core.repositories.SearchRepository;

/**
 * Builds SearchViewModel from a provider for each constructor parameter, in constructor order.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> repositoryProvider;
  private final Provider<FriendsManager> friendsManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  /**
   * Named after the view model's parameter favManager rather than its type.
   */
  private final Provider<FavoritesManager> favManagerProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> repositoryProvider, Provider<FriendsManager> friendsManagerProvider, Provider<AuthManager> authManagerProvider, Provider<FavoritesManager> favManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.friendsManagerProvider = friendsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.favManagerProvider = favManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call gives a separate view model; whether its repository and managers are shared
    // between calls is up to the providers.
    return newInstance(repositoryProvider.get(), friendsManagerProvider.get(), authManagerProvider.get(), favManagerProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> repositoryProvider, Provider<FriendsManager> friendsManagerProvider, Provider<AuthManager> authManagerProvider, Provider<FavoritesManager> favManagerProvider) {
    return new SearchViewModel_Factory(repositoryProvider, friendsManagerProvider, authManagerProvider, favManagerProvider);
  }

  /**
   * The only call to the view model's constructor in this class. A parameter added there must also
   * be added here, to get, to create and to the fields.
   */
  public static SearchViewModel newInstance(SearchRepository repository, FriendsManager friendsManager, AuthManager authManager, FavoritesManager favManager) {
    return new SearchViewModel(repository, friendsManager, authManager, favManager);
  }
}
