/*
 * Supplies ILocaleHolder instances for injection by taking an AppPreferences and an
 * ApplicationConfig from their providers on each get() call and passing both to
 * AppModule.privideLanguageHolder. The static method can also be called directly with ready
 * arguments. The factory keeps no result, so every get() builds through the module again.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.user.AppPreferences;

public final class AppModule_PrivideLanguageHolderFactory implements Factory<ILocaleHolder> {
  private final AppModule module;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  public AppModule_PrivideLanguageHolderFactory(AppModule module,
      Provider<AppPreferences> prefsProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public ILocaleHolder get() {
    // Providers are resolved in argument order, preferences before config, each time this runs.
    return privideLanguageHolder(module, prefsProvider.get(), applicationConfigProvider.get());
  }

  public static AppModule_PrivideLanguageHolderFactory create(AppModule module,
      Provider<AppPreferences> prefsProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new AppModule_PrivideLanguageHolderFactory(module, prefsProvider, applicationConfigProvider);
  }

  public static ILocaleHolder privideLanguageHolder(AppModule instance, AppPreferences prefs,
      ApplicationConfig applicationConfig) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.privideLanguageHolder(prefs, applicationConfig));
  }
}
