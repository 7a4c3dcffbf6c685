/*
 * Provides the SportEtalonConfig by asking AppModule directly, with no other inputs. Each get()
 * calls the module method anew and throws NullPointerException if it returns null. Only the module
 * reference is stored.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.app.SportEtalonConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideSportEtalonConigFactory implements Factory<SportEtalonConfig> {
  private final AppModule module;

  public AppModule_ProvideSportEtalonConigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SportEtalonConfig get() {
    return provideSportEtalonConig(module);
  }

  public static AppModule_ProvideSportEtalonConigFactory create(AppModule module) {
    return new AppModule_ProvideSportEtalonConigFactory(module);
  }

  // Works without a factory instance, given the module.
  public static SportEtalonConfig provideSportEtalonConig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSportEtalonConig());
  }
}
