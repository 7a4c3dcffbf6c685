/*
 * Takes one ILocaleHolder from its provider on each get() and passes it to newInstance. Each
 * instance built then reads the country through the holder the provider gave at that moment.
 * create wraps a provider; newInstance serves callers that already hold a holder.
 */
package ru.pelrorex.modules.core.config.app;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AgePolicyProvider from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class AgePolicyProvider_Factory implements Factory<AgePolicyProvider> {
  private final Provider<ILocaleHolder> localeHolderProvider;

  public AgePolicyProvider_Factory(Provider<ILocaleHolder> localeHolderProvider) {
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public AgePolicyProvider get() {
    return newInstance(localeHolderProvider.get());
  }

  public static AgePolicyProvider_Factory create(Provider<ILocaleHolder> localeHolderProvider) {
    return new AgePolicyProvider_Factory(localeHolderProvider);
  }

  public static AgePolicyProvider newInstance(ILocaleHolder localeHolder) {
    return new AgePolicyProvider(localeHolder);
  }
}
