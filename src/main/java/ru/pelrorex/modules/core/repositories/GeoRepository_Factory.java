/*
 * Supplies GeoRepository with the geo API, either through a held provider in get() or directly
 * through newInstance(); create() only wraps the provider in a new factory.
 */
package ru.pelrorex.modules.core.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.GeoApi;

/**
 * Builds GeoRepository from its providers; each get() makes a new instance, and any scoping is left
 * to the caller.
 */
public final class GeoRepository_Factory implements Factory<GeoRepository> {
  private final Provider<GeoApi> geoApiProvider;

  public GeoRepository_Factory(Provider<GeoApi> geoApiProvider) {
    this.geoApiProvider = geoApiProvider;
  }

  @Override
  public GeoRepository get() {
    // The API is read from the provider on each call, so any sharing depends on that provider.
    return newInstance(geoApiProvider.get());
  }

  public static GeoRepository_Factory create(Provider<GeoApi> geoApiProvider) {
    return new GeoRepository_Factory(geoApiProvider);
  }

  public static GeoRepository newInstance(GeoApi geoApi) {
    return new GeoRepository(geoApi);
  }
}
