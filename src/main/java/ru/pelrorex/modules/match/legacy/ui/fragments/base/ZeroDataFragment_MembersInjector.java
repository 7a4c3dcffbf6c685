/*
 * Implements Dagger's MembersInjector for ZeroDataFragment. injectMembers takes one FactManager
 * from its provider and writes it through the static injectFactManager, which also lets the field
 * be set directly.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.base;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.db.FactManager;

/**
 * Sets the injected fields of ZeroDataFragment; the fields are not private so that this can reach them.
 */
public final class ZeroDataFragment_MembersInjector implements MembersInjector<ZeroDataFragment> {
  private final Provider<FactManager> factManagerProvider;

  public ZeroDataFragment_MembersInjector(Provider<FactManager> factManagerProvider) {
    this.factManagerProvider = factManagerProvider;
  }

  public static MembersInjector<ZeroDataFragment> create(Provider<FactManager> factManagerProvider) {
    return new ZeroDataFragment_MembersInjector(factManagerProvider);
  }

  @Override
  public void injectMembers(ZeroDataFragment instance) {
    // get() runs at every injection rather than once, so the provider's binding decides whether
    // instances repeat.
    injectFactManager(instance, factManagerProvider.get());
  }

  public static void injectFactManager(ZeroDataFragment instance, FactManager factManager) {
    instance.factManager = factManager;
  }
}
