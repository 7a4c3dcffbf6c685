/*
 * Lets Dagger build PushApi by pulling each of its five dependencies from a provider when get() is
 * called. create only stores the providers and asks none of them for a value. newInstance is the
 * same constructor call, for code that already holds the objects.
 */
package ru.pelrorex.modules.core.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.push.PushRequestSerializer;

/**
 * Builds PushApi from its providers; each get() makes a new instance, and any scoping is left to
 * the caller.
 */
public final class PushApi_Factory implements Factory<PushApi> {
  private final Provider<ApplicationConfig> configProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PushRequestSerializer> serializerProvider;

  public PushApi_Factory(Provider<ApplicationConfig> configProvider,
      Provider<ILocaleHolder> localeHolderProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider, Provider<PushRequestSerializer> serializerProvider) {
    this.configProvider = configProvider;
    this.localeHolderProvider = localeHolderProvider;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public PushApi get() {
    // Providers are asked in constructor order. Each provider's scoping decides whether the
    // config, locale holder, client, Gson or serializer is shared with other objects.
    return newInstance(configProvider.get(), localeHolderProvider.get(), httpClientProvider.get(),
        gsonProvider.get(), serializerProvider.get());
  }

  public static PushApi_Factory create(Provider<ApplicationConfig> configProvider,
      Provider<ILocaleHolder> localeHolderProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider, Provider<PushRequestSerializer> serializerProvider) {
    return new PushApi_Factory(configProvider, localeHolderProvider, httpClientProvider,
        gsonProvider, serializerProvider);
  }

  /**
   * Passes its arguments straight to the PushApi constructor, with no checks of its own.
   */
  public static PushApi newInstance(ApplicationConfig config, ILocaleHolder localeHolder,
      OkHttpClient httpClient, Gson gson, PushRequestSerializer serializer) {
    return new PushApi(config, localeHolder, httpClient, gson, serializer);
  }
}
