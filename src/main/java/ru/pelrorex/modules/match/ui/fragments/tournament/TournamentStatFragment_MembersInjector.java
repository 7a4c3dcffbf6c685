/*
 * Wires a TournamentStatFragment with a view model factory, an image loader and a flag helper.
 * Three providers are stored at construction, and each injectMembers call takes one value from
 * each, in that order. Each value is assigned to the fragment through a matching static setter.
 * The setters are public and static, so each field can also be set on its own without building the
 * injector.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.util.FlagHelper;

/**
 * Sets the injected fields of TournamentStatFragment; the fields are not private so that this can reach them.
 */
public final class TournamentStatFragment_MembersInjector implements MembersInjector<TournamentStatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FlagHelper> flagHelperProvider;

  public TournamentStatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FlagHelper> flagHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.flagHelperProvider = flagHelperProvider;
  }

  public static MembersInjector<TournamentStatFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FlagHelper> flagHelperProvider) {
    return new TournamentStatFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, flagHelperProvider);
  }

  @Override
  public void injectMembers(TournamentStatFragment instance) {
    // Values are fetched per call, so a second injection of the same fragment replaces all three
    // fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFlagHelper(instance, flagHelperProvider.get());
  }

  public static void injectViewModelFactory(TournamentStatFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(TournamentStatFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The flag helper is assigned last, so until injectMembers reaches this step the fragment's
   * flagHelper keeps its previous value.
   */
  public static void injectFlagHelper(TournamentStatFragment instance, FlagHelper flagHelper) {
    instance.flagHelper = flagHelper;
  }
}
