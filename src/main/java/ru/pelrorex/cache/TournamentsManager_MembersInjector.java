/*
 * Fills four fields of an existing TournamentsManager from Dagger providers rather than through
 * its constructor. injectMembers asks each provider once per call, in the order ctx, config, api,
 * prefs, and hands each value to a static setter. The setters can also be called on their own to
 * set a single field. Because they assign the fields directly from this package, those fields
 * cannot be private.
 */
package ru.pelrorex.cache;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import android.content.Context;
import ru.pelrorex.modules.core.api.services.CoreApi;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Sets TournamentsManager's package-visible injected fields from providers.
 */
public final class TournamentsManager_MembersInjector implements MembersInjector<TournamentsManager> {
  private final Provider<Context> ctxProvider;

  private final Provider<SportEtalonConfig> configProvider;

  private final Provider<CoreApi> apiProvider;

  private final Provider<AppPreferences> prefsProvider;

  /**
   * Holds the providers only; nothing is fetched until injectMembers runs.
   */
  public TournamentsManager_MembersInjector(Provider<Context> ctxProvider,
      Provider<SportEtalonConfig> configProvider,
      Provider<CoreApi> apiProvider,
      Provider<AppPreferences> prefsProvider) {
    this.ctxProvider = ctxProvider;
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TournamentsManager> create(Provider<Context> ctxProvider,
      Provider<SportEtalonConfig> configProvider,
      Provider<CoreApi> apiProvider,
      Provider<AppPreferences> prefsProvider) {
    return new TournamentsManager_MembersInjector(ctxProvider, configProvider, apiProvider, prefsProvider);
  }

  /**
   * Calling this twice asks the providers again, so a provider that makes new objects gives the
   * instance fresh values each time.
   */
  @Override
  public void injectMembers(TournamentsManager instance) {
    injectCtx(instance, ctxProvider.get());
    injectConfig(instance, configProvider.get());
    injectApi(instance, apiProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The annotation names the field this setter writes, by its fully qualified name.
   */
  @InjectedFieldSignature("ru.pelrorex.cache.TournamentsManager.ctx")
  public static void injectCtx(TournamentsManager instance, Context ctx) {
    instance.ctx = ctx;
  }

  @InjectedFieldSignature("ru.pelrorex.cache.TournamentsManager.config")
  public static void injectConfig(TournamentsManager instance, SportEtalonConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("ru.pelrorex.cache.TournamentsManager.api")
  public static void injectApi(TournamentsManager instance, CoreApi api) {
    instance.api = api;
  }

  @InjectedFieldSignature("ru.pelrorex.cache.TournamentsManager.prefs")
  public static void injectPrefs(TournamentsManager instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
