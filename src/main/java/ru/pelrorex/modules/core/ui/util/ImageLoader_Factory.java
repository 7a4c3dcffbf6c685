/*
 * Creates ImageLoader instances for Dagger. The factory stores three providers, and each get()
 * takes a Context, a BitmapPool and a RequestManager from them and passes them to the ImageLoader
 * constructor through newInstance. create only wraps the providers and calls none of them, so no
 * dependency is fetched until get() runs.
 */
package ru.pelrorex.modules.core.ui.util;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public ImageLoader_Factory(Provider<Context> contextProvider,
      Provider<BitmapPool> bitmapPoolProvider, Provider<RequestManager> requestManagerProvider) {
    this.contextProvider = contextProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ImageLoader get() {
    // Every call asks all three providers again. Whether instances are shared across calls
    // therefore depends on how each provider is scoped.
    return newInstance(contextProvider.get(), bitmapPoolProvider.get(), requestManagerProvider.get());
  }

  public static ImageLoader_Factory create(Provider<Context> contextProvider,
      Provider<BitmapPool> bitmapPoolProvider, Provider<RequestManager> requestManagerProvider) {
    return new ImageLoader_Factory(contextProvider, bitmapPoolProvider, requestManagerProvider);
  }

  public static ImageLoader newInstance(Context context, BitmapPool bitmapPool,
      RequestManager requestManager) {
    return new ImageLoader(context, bitmapPool, requestManager);
  }
}
