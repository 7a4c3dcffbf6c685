package ru.pelrorex.modules.match.ui.activities;

import dagger.MembersInjector;

import java.util.Map;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.legacy.util.AssetHelper;
import ru.pelrorex.modules.match.repository.TagRepository;

/**
 * Dagger injects the activity through these static setters, each writing straight into a field of
 * TagActivity, so those fields must stay non-private and keep these names. The
 * customPagesProviders map is keyed by Long.
 */
public final class TagActivity_MembersInjector implements MembersInjector<TagActivity> {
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
    instance.customPagesProviders = customPagesProviders;
  }
}
