/*
 * Keeps a Context provider and an ApplicationConfig provider. get() takes one value from each, in
 * that order, and passes them to newInstance. Callers that hold ready values can call newInstance
 * without providers.
 */
package ru.pelrorex.modules.core.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Builds CalendarManager through its package-private constructor, which is why this factory sits in
 * the same package.
 */
public final class CalendarManager_Factory implements Factory<CalendarManager> {
  private final Provider<Context> ctxProvider;

  private final Provider<ApplicationConfig> configProvider;

  public CalendarManager_Factory(Provider<Context> ctxProvider,
      Provider<ApplicationConfig> configProvider) {
    this.ctxProvider = ctxProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CalendarManager get() {
    // Nothing is cached: every call builds a new CalendarManager from fresh provider values.
    return newInstance(ctxProvider.get(), configProvider.get());
  }

  public static CalendarManager_Factory create(Provider<Context> ctxProvider,
      Provider<ApplicationConfig> configProvider) {
    // Does the same as the public constructor.
    return new CalendarManager_Factory(ctxProvider, configProvider);
  }

  public static CalendarManager newInstance(Context ctx, ApplicationConfig config) {
    return new CalendarManager(ctx, config);
  }
}
