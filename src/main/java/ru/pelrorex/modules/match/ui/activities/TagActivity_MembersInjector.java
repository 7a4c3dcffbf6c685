/*
 * Hands a TagActivity its six dependencies by writing its fields directly from Provider objects
 * supplied at construction. injectMembers calls get() on each provider once per call and passes
 * the result to the matching static inject method, in a fixed order ending with the map of custom
 * page providers. The static inject methods only assign a field, so they can also set a single
 * dependency without any provider. Because no setter is used, the target fields must be reachable
 * from this package.
 */
package ru.pelrorex.modules.match.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.Map;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.legacy.util.AssetHelper;
import ru.pelrorex.modules.match.repository.TagRepository;

public final class TagActivity_MembersInjector implements MembersInjector<TagActivity> {

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AssetHelper> assetHelperProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  /**
   * Provider of a whole map keyed by Long; the map comes from one get() call and is handed over as
   * a single value.
   */
  private final Provider<Map<Long, TagCustomPagesProvider>> customPagesProvidersProvider;

  public TagActivity_MembersInjector(Provider<TagRepository> tagRepositoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AssetHelper> assetHelperProvider, Provider<FavoritesManager> favManagerProvider, Provider<ApplicationConfig> appConfigProvider, Provider<Map<Long, TagCustomPagesProvider>> customPagesProvidersProvider) {
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.assetHelperProvider = assetHelperProvider;
    this.favManagerProvider = favManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.customPagesProvidersProvider = customPagesProvidersProvider;
  }

  /**
   * Does the same as the constructor. The providers are only stored here and are not queried until
   * injectMembers runs.
   */
  public static MembersInjector<TagActivity> create(Provider<TagRepository> tagRepositoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AssetHelper> assetHelperProvider, Provider<FavoritesManager> favManagerProvider, Provider<ApplicationConfig> appConfigProvider, Provider<Map<Long, TagCustomPagesProvider>> customPagesProvidersProvider) {
    return new TagActivity_MembersInjector(tagRepositoryProvider, imageLoaderProvider, assetHelperProvider, favManagerProvider, appConfigProvider, customPagesProvidersProvider);
  }

  @Override
  public void injectMembers(TagActivity instance) {
    // Every call reads get() afresh, so injecting the same activity twice can hand it different
    // objects if a provider returns a new one per call.
    injectTagRepository(instance, tagRepositoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAssetHelper(instance, assetHelperProvider.get());
    injectFavManager(instance, favManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectCustomPagesProviders(instance, customPagesProvidersProvider.get());
  }
  public static void injectTagRepository(TagActivity instance, TagRepository tagRepository) {
    instance.tagRepository = tagRepository;
  }

  public static void injectImageLoader(TagActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAssetHelper(TagActivity instance, AssetHelper assetHelper) {
    instance.assetHelper = assetHelper;
  }

  public static void injectFavManager(TagActivity instance, FavoritesManager favManager) {
    instance.favManager = favManager;
  }

  public static void injectAppConfig(TagActivity instance, ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectCustomPagesProviders(TagActivity instance,
      Map<Long, TagCustomPagesProvider> customPagesProviders) {
    // Stores the map reference itself, so later changes to that map are seen through the activity
    // field.
    instance.customPagesProviders = customPagesProviders;
  }
}
