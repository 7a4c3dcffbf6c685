/*
 * Dagger factory that builds AssetHelper instances from a Context provider and a Gson provider. It
 * does no caching: any scoping or reuse comes from whatever wraps the factory.
 */
package ru.pelrorex.modules.match.legacy.util;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AssetHelper: each get() builds a new one from its providers.
 */
public final class AssetHelper_Factory implements Factory<AssetHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AssetHelper_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Asks both providers on every call, so each call yields a new AssetHelper with its own
   * national-team cache.
   */
  @Override
  public AssetHelper get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public static AssetHelper_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AssetHelper_Factory(contextProvider, gsonProvider);
  }

  /**
   * Bypasses the providers and builds directly from the given instances.
   */
  public static AssetHelper newInstance(Context context, Gson gson) {
    return new AssetHelper(context, gson);
  }
}
