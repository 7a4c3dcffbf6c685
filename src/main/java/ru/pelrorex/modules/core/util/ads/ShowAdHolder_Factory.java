/*
 * Supplies ShowAdHolder objects. get() reads an AppPreferences and an ILocaleHolder from their
 * providers at the moment of the call and passes them to newInstance(). create() and the
 * constructor only store the providers, so nothing is read before get().
 */
package ru.pelrorex.modules.core.util.ads;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Builds ShowAdHolder from its providers; each get() makes a new instance, and any scoping is left
 * to the caller.
 */
public final class ShowAdHolder_Factory implements Factory<ShowAdHolder> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  public ShowAdHolder_Factory(Provider<AppPreferences> prefsProvider,
      Provider<ILocaleHolder> localeHolderProvider) {
    this.prefsProvider = prefsProvider;
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public ShowAdHolder get() {
    return newInstance(prefsProvider.get(), localeHolderProvider.get());
  }

  public static ShowAdHolder_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<ILocaleHolder> localeHolderProvider) {
    return new ShowAdHolder_Factory(prefsProvider, localeHolderProvider);
  }

  /**
   * The argument order, preferences then locale holder, must match ShowAdHolder's constructor.
   */
  public static ShowAdHolder newInstance(AppPreferences prefs, ILocaleHolder localeHolder) {
    return new ShowAdHolder(prefs, localeHolder);
  }
}
