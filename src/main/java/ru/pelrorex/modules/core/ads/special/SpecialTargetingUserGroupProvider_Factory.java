/*
 * Builds SpecialTargetingUserGroupProvider from a Context provider, fetching the context only when
 * get() is called.
 */
package ru.pelrorex.modules.core.ads.special;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SpecialTargetingUserGroupProvider from its providers; each get() makes a new instance, and
 * any scoping is left to the caller.
 */
public final class SpecialTargetingUserGroupProvider_Factory implements Factory<SpecialTargetingUserGroupProvider> {
  private final Provider<Context> appContextProvider;

  public SpecialTargetingUserGroupProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SpecialTargetingUserGroupProvider get() {
    // Each call asks the Context provider again.
    return newInstance(appContextProvider.get());
  }

  public static SpecialTargetingUserGroupProvider_Factory create(Provider<Context> appContextProvider) {
    // create only stores the provider; nothing is built yet.
    return new SpecialTargetingUserGroupProvider_Factory(appContextProvider);
  }

  public static SpecialTargetingUserGroupProvider newInstance(Context appContext) {
    // Takes a ready context and bypasses the provider.
    return new SpecialTargetingUserGroupProvider(appContext);
  }
}
