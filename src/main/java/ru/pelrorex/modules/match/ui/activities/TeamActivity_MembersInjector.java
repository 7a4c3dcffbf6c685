/*
 * Fills TeamActivity's view model factory, image loader, asset helper and favorites manager from
 * Dagger providers. The providers are stored at construction, and injectMembers asks each for a
 * value and hands it to a static setter that writes the field directly. The setters can also be
 * called one at a time to set a single field.
 */
package ru.pelrorex.modules.match.ui.activities;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.legacy.util.AssetHelper;

/**
 * Sets the injected fields of TeamActivity; the fields are not private so that this can reach them.
 */
public final class TeamActivity_MembersInjector implements MembersInjector<TeamActivity> {
  /**
   * Values are taken from providers only when injectMembers runs. Sharing between activities
   * therefore follows each provider's scope.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AssetHelper> assetHelperProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  public TeamActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AssetHelper> assetHelperProvider, Provider<FavoritesManager> favManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.assetHelperProvider = assetHelperProvider;
    this.favManagerProvider = favManagerProvider;
  }

  /**
   * Same result as the constructor; it is a static way to obtain the injector.
   */
  public static MembersInjector<TeamActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AssetHelper> assetHelperProvider, Provider<FavoritesManager> favManagerProvider) {
    return new TeamActivity_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, assetHelperProvider, favManagerProvider);
  }

  @Override
  public void injectMembers(TeamActivity instance) {
    // The providers are called in this fixed order. A failing get() leaves every later field
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAssetHelper(instance, assetHelperProvider.get());
    injectFavManager(instance, favManagerProvider.get());
  }

  public static void injectViewModelFactory(TeamActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes straight into the activity's field, which therefore cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(TeamActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAssetHelper(TeamActivity instance, AssetHelper assetHelper) {
    instance.assetHelper = assetHelper;
  }

  public static void injectFavManager(TeamActivity instance, FavoritesManager favManager) {
    instance.favManager = favManager;
  }
}
