/*
 * Wires ChatService into the Dagger graph from an OkHttpClient and a Gson. create stores the two
 * providers and get resolves both on each call. newInstance builds one directly from ready values.
 */
package ru.pelrorex.modules.match.legacy.services;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for ChatService: each get() builds a new one from its providers.
 */
public final class ChatService_Factory implements Factory<ChatService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ChatService_Factory(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatService get() {
    // Each get() gives a new ChatService. The client and Gson are whatever the providers return,
    // so several services may share them if the graph scopes them.
    return newInstance(httpClientProvider.get(), gsonProvider.get());
  }

  public static ChatService_Factory create(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new ChatService_Factory(httpClientProvider, gsonProvider);
  }

  public static ChatService newInstance(OkHttpClient httpClient, Gson gson) {
    return new ChatService(httpClient, gson);
  }
}
