/*
 * Dagger factory for InAppUpdateDelegate. It holds providers for a Context and an AppPreferences,
 * and each get call takes one value from each and passes them to the constructor, so every call
 * builds a new delegate. The static create and newInstance helpers build the factory or the
 * delegate directly.
 */
package ru.pelrorex.modules.core.ui.delegates.inappupdate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.user.AppPreferences;

public final class InAppUpdateDelegate_Factory implements Factory<InAppUpdateDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> prefsProvider;

  public InAppUpdateDelegate_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InAppUpdateDelegate get() {
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static InAppUpdateDelegate_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> prefsProvider) {
    return new InAppUpdateDelegate_Factory(contextProvider, prefsProvider);
  }

  public static InAppUpdateDelegate newInstance(Context context, AppPreferences prefs) {
    return new InAppUpdateDelegate(context, prefs);
  }
}
