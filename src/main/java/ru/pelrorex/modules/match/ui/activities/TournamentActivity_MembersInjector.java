/*
 * Fills TournamentActivity's view model factory, image loader, favorites manager and sidebar
 * subject from Dagger providers. The providers are stored at construction, and injectMembers takes
 * one value from each and passes it to a static setter that writes the field directly. Each setter
 * can also be used alone to set one field.
 */
package ru.pelrorex.modules.match.ui.activities;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import rx.subjects.BehaviorSubject;

/**
 * Sets the injected fields of TournamentActivity; the fields are not private so that this can reach them.
 */
public final class TournamentActivity_MembersInjector implements MembersInjector<TournamentActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  /**
   * Supplies the BehaviorSubject of booleans. A new subscriber to it first receives its latest
   * value, so everyone given the same subject sees the same current flag.
   */
  private final Provider<BehaviorSubject<Boolean>> sidebarSubjectProvider;

  public TournamentActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesManager> favManagerProvider, Provider<BehaviorSubject<Boolean>> sidebarSubjectProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.favManagerProvider = favManagerProvider;
    this.sidebarSubjectProvider = sidebarSubjectProvider;
  }

  /**
   * Equivalent to the constructor; it is a static factory for the injector.
   */
  public static MembersInjector<TournamentActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesManager> favManagerProvider, Provider<BehaviorSubject<Boolean>> sidebarSubjectProvider) {
    return new TournamentActivity_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, favManagerProvider, sidebarSubjectProvider);
  }

  @Override
  public void injectMembers(TournamentActivity instance) {
    // Values are fetched at injection time in this order. If one provider throws, the fields after
    // it are left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFavManager(instance, favManagerProvider.get());
    injectSidebarSubject(instance, sidebarSubjectProvider.get());
  }

  public static void injectViewModelFactory(TournamentActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(TournamentActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFavManager(TournamentActivity instance, FavoritesManager favManager) {
    instance.favManager = favManager;
  }

  public static void injectSidebarSubject(TournamentActivity instance, BehaviorSubject<Boolean> sidebarSubject) {
    // The activity keeps whichever subject the provider returned, whether that is a new one or a
    // shared one.
    instance.sidebarSubject = sidebarSubject;
  }
}
