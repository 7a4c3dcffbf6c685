/*
 * Lets Dagger build RutubeApi, whose only dependency is a Gson taken from gsonProvider on each
 * get(). create wraps the provider, and newInstance is the direct constructor call for a caller
 * that already holds a Gson.
 */
package ru.pelrorex.modules.core.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RutubeApi from its providers; each get() makes a new instance, and any scoping is left to
 * the caller.
 */
public final class RutubeApi_Factory implements Factory<RutubeApi> {
  private final Provider<Gson> gsonProvider;

  public RutubeApi_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RutubeApi get() {
    return newInstance(gsonProvider.get());
  }

  public static RutubeApi_Factory create(Provider<Gson> gsonProvider) {
    return new RutubeApi_Factory(gsonProvider);
  }

  public static RutubeApi newInstance(Gson gson) {
    return new RutubeApi(gson);
  }
}
