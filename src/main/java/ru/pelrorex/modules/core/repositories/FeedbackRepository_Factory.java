/*
 * Supplies FeedbackRepository with a Context, the device id string, the legacy CoreApi and the
 * push preferences. The factory only holds the four providers, and get() reads them all when it
 * builds a repository; newInstance() takes the same four values ready-made.
 */
package ru.pelrorex.modules.core.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.legacy.api.services.CoreApi;
import ru.pelrorex.modules.core.push.PushPreferences;

/**
 * Builds FeedbackRepository from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<Context> ctxProvider;

  /**
   * Whatever String the graph binds for this provider is passed on as the android id; the String
   * type alone does not mark what it holds.
   */
  private final Provider<String> androidIdProvider;

  private final Provider<CoreApi> apiProvider;

  private final Provider<PushPreferences> pushPrefsProvider;

  public FeedbackRepository_Factory(Provider<Context> ctxProvider,
      Provider<String> androidIdProvider, Provider<CoreApi> apiProvider,
      Provider<PushPreferences> pushPrefsProvider) {
    this.ctxProvider = ctxProvider;
    this.androidIdProvider = androidIdProvider;
    this.apiProvider = apiProvider;
    this.pushPrefsProvider = pushPrefsProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The providers are read in constructor order, Context, id, API and then preferences, once per
    // call, so no value is reused between repositories unless its provider reuses it.
    return newInstance(ctxProvider.get(), androidIdProvider.get(), apiProvider.get(),
        pushPrefsProvider.get());
  }

  public static FeedbackRepository_Factory create(Provider<Context> ctxProvider,
      Provider<String> androidIdProvider, Provider<CoreApi> apiProvider,
      Provider<PushPreferences> pushPrefsProvider) {
    return new FeedbackRepository_Factory(ctxProvider, androidIdProvider, apiProvider,
        pushPrefsProvider);
  }

  public static FeedbackRepository newInstance(Context ctx, String androidId, CoreApi api,
      PushPreferences pushPrefs) {
    return new FeedbackRepository(ctx, androidId, api, pushPrefs);
  }
}
