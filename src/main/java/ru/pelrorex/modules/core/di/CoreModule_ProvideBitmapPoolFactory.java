/*
 * Obtains Glide's BitmapPool through the stored CoreModule. get resolves the Glide provider and
 * passes the instance to provideBitmapPool, whose static form can also be called with a Glide
 * instance already in hand. No state is kept beyond the module and the provider.
 */
package ru.pelrorex.modules.core.di;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideBitmapPoolFactory implements Factory<BitmapPool> {
  private final CoreModule module;

  private final Provider<Glide> glideProvider;

  public CoreModule_ProvideBitmapPoolFactory(CoreModule module, Provider<Glide> glideProvider) {
    this.module = module;
    this.glideProvider = glideProvider;
  }

  @Override
  public BitmapPool get() {
    return provideBitmapPool(module, glideProvider.get());
  }

  public static CoreModule_ProvideBitmapPoolFactory create(CoreModule module,
      Provider<Glide> glideProvider) {
    return new CoreModule_ProvideBitmapPoolFactory(module, glideProvider);
  }

  public static BitmapPool provideBitmapPool(CoreModule instance, Glide glide) {
    // Throws a NullPointerException if the module yields no pool.
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapPool(glide));
  }
}
