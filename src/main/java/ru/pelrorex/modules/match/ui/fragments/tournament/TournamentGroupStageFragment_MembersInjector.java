/*
 * Injects a TournamentGroupStageFragment with an image loader and a view model factory. Both
 * providers are captured once and stay fixed for the injector's life. injectMembers asks each for
 * a value per call and writes it straight into the fragment through the static setters, image
 * loader first.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

/**
 * Sets the injected fields of TournamentGroupStageFragment; the fields are not private so that this can reach them.
 */
public final class TournamentGroupStageFragment_MembersInjector implements MembersInjector<TournamentGroupStageFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Neither provider is checked here; a null provider throws a NullPointerException only when
   * injectMembers calls get on it.
   */
  public TournamentGroupStageFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TournamentGroupStageFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TournamentGroupStageFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TournamentGroupStageFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The setter does nothing beyond the assignment, so a caller can hand the fragment any image
   * loader directly.
   */
  public static void injectImageLoader(TournamentGroupStageFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(TournamentGroupStageFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
