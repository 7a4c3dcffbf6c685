/*
 * Supplies the ICleanUpManager that AppModule.provideCleanUpManager builds from an Android
 * Context, which is taken from ctxProvider on each get().
 */
package ru.pelrorex.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.cache.ICleanUpManager;

public final class AppModule_ProvideCleanUpManagerFactory implements Factory<ICleanUpManager> {
  private final AppModule module;

  private final Provider<Context> ctxProvider;

  public AppModule_ProvideCleanUpManagerFactory(AppModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ICleanUpManager get() {
    // The context is resolved right before the module call, so each call uses whatever Context the
    // provider yields at that moment.
    return provideCleanUpManager(module, ctxProvider.get());
  }

  public static AppModule_ProvideCleanUpManagerFactory create(AppModule module,
      Provider<Context> ctxProvider) {
    return new AppModule_ProvideCleanUpManagerFactory(module, ctxProvider);
  }

  public static ICleanUpManager provideCleanUpManager(AppModule instance, Context ctx) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCleanUpManager(ctx));
  }
}
