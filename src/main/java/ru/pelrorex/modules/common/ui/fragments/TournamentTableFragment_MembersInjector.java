/*
 * Dagger members injector for TournamentTableFragment. Besides the view model factory and image
 * loader, it also sets the SportEtalonConfig. Each value is read from its provider at injection
 * time and written straight into a field of the fragment. The fields must be visible to this
 * package, and injectMembers must run before the fragment uses any of them.
 */
package ru.pelrorex.modules.common.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class TournamentTableFragment_MembersInjector implements MembersInjector<TournamentTableFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SportEtalonConfig> etalonConfigProvider;

  public TournamentTableFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SportEtalonConfig> etalonConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.etalonConfigProvider = etalonConfigProvider;
  }

  public static MembersInjector<TournamentTableFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SportEtalonConfig> etalonConfigProvider) {
    return new TournamentTableFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, etalonConfigProvider);
  }

  @Override
  public void injectMembers(TournamentTableFragment instance) {
    // Fields are filled in the declared order, so a provider that throws leaves the later fields
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEtalonConfig(instance, etalonConfigProvider.get());
  }

  public static void injectViewModelFactory(TournamentTableFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(TournamentTableFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Each static setter assigns one field from an already resolved value, so a caller can inject a
   * single dependency by hand.
   */
  public static void injectEtalonConfig(TournamentTableFragment instance, SportEtalonConfig etalonConfig) {
    instance.etalonConfig = etalonConfig;
  }
}
