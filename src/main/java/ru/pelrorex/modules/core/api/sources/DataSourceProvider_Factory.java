/*
 * Dagger factory that builds a DataSourceProvider from the map of sources its provider gives.
 */
package ru.pelrorex.modules.core.api.sources;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds DataSourceProvider from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class DataSourceProvider_Factory implements Factory<DataSourceProvider> {
  private final Provider<Map<String, IDataSource<?, ?>>> mapProvider;

  public DataSourceProvider_Factory(Provider<Map<String, IDataSource<?, ?>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public DataSourceProvider get() {
    // Asks the provider afresh on every call, so each instance gets whatever map the provider
    // returns at that moment.
    return newInstance(mapProvider.get());
  }

  public static DataSourceProvider_Factory create(Provider<Map<String, IDataSource<?, ?>>> mapProvider) {
    return new DataSourceProvider_Factory(mapProvider);
  }

  /**
   * Static entry for callers that already hold the map and need no provider.
   */
  public static DataSourceProvider newInstance(Map<String, IDataSource<?, ?>> map) {
    return new DataSourceProvider(map);
  }
}
