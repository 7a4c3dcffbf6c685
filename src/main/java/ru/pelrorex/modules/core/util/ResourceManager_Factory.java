/*
 * Supplies ResourceManager objects. get() reads a Context from the provider on every call and
 * hands it to newInstance(), which calls the one-argument constructor. create() only wraps the
 * provider, so the Context is not fetched before get().
 */
package ru.pelrorex.modules.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ResourceManager from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class ResourceManager_Factory implements Factory<ResourceManager> {
  private final Provider<Context> contextProvider;

  public ResourceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManager get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceManager_Factory create(Provider<Context> contextProvider) {
    return new ResourceManager_Factory(contextProvider);
  }

  public static ResourceManager newInstance(Context context) {
    return new ResourceManager(context);
  }
}
