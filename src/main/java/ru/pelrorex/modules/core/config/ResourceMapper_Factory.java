/*
 * Takes one Context from its provider on each get() and passes it to newInstance. So each mapper
 * gets whatever Context the provider gives at that moment. create wraps a provider; newInstance
 * serves callers that already hold a Context.
 */
package ru.pelrorex.modules.core.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ResourceMapper from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class ResourceMapper_Factory implements Factory<ResourceMapper> {
  private final Provider<Context> contextProvider;

  public ResourceMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceMapper_Factory create(Provider<Context> contextProvider) {
    return new ResourceMapper_Factory(contextProvider);
  }

  public static ResourceMapper newInstance(Context context) {
    return new ResourceMapper(context);
  }
}
