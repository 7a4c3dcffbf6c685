/*
 * Supplies a SharedPreferences instance by resolving a Context and passing it to the stored
 * CoreModule's provideAppReviewPreferences. The module decides which preferences are returned.
 * This class only resolves the Context, delegates and checks the result.
 */
package ru.pelrorex.modules.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideAppReviewPreferencesFactory implements Factory<SharedPreferences> {
  private final CoreModule module;

  private final Provider<Context> ctxProvider;

  public CoreModule_ProvideAppReviewPreferencesFactory(CoreModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is resolved on each get, before the module is called.
    return provideAppReviewPreferences(module, ctxProvider.get());
  }

  public static CoreModule_ProvideAppReviewPreferencesFactory create(CoreModule module,
      Provider<Context> ctxProvider) {
    return new CoreModule_ProvideAppReviewPreferencesFactory(module, ctxProvider);
  }

  public static SharedPreferences provideAppReviewPreferences(CoreModule instance, Context ctx) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppReviewPreferences(ctx));
  }
}
