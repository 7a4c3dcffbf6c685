/*
 * Supplies the session SharedPreferences by passing a Context from its Provider into
 * CoreModule.provideSessionPreferences.
 */
package ru.pelrorex.modules.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideSessionPreferencesFactory implements Factory<SharedPreferences> {
  private final CoreModule module;

  /**
   * Held as a Provider so the Context is looked up on each get(), not when the factory is built.
   */
  private final Provider<Context> ctxProvider;

  public CoreModule_ProvideSessionPreferencesFactory(CoreModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSessionPreferences(module, ctxProvider.get());
  }

  public static CoreModule_ProvideSessionPreferencesFactory create(CoreModule module,
      Provider<Context> ctxProvider) {
    return new CoreModule_ProvideSessionPreferencesFactory(module, ctxProvider);
  }

  /**
   * Static entry point that takes the Context directly, for callers that already hold one; it
   * applies the same null check as get().
   */
  public static SharedPreferences provideSessionPreferences(CoreModule instance, Context ctx) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionPreferences(ctx));
  }
}
