/*
 * Holds three providers, given to create or to the constructor. get() asks each provider for a
 * value, in the order context, manager, permissions helper, and passes the three values to
 * newInstance. Callers that already hold the three values can call newInstance directly, without
 * providers.
 */
package ru.pelrorex.modules.core.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.util.permissions.PermissionsHelper;

/**
 * Builds CalendarDelegate from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class CalendarDelegate_Factory implements Factory<CalendarDelegate> {
  private final Provider<Context> ctxProvider;

  private final Provider<CalendarManager> managerProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  public CalendarDelegate_Factory(Provider<Context> ctxProvider,
      Provider<CalendarManager> managerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    this.ctxProvider = ctxProvider;
    this.managerProvider = managerProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  @Override
  public CalendarDelegate get() {
    // Every call asks every provider again. So each new delegate holds whatever CalendarManager
    // and PermissionsHelper the providers give at that moment.
    return newInstance(ctxProvider.get(), managerProvider.get(), permissionsHelperProvider.get());
  }

  /**
   * Does the same as the public constructor, as a static entry point.
   */
  public static CalendarDelegate_Factory create(Provider<Context> ctxProvider,
      Provider<CalendarManager> managerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    return new CalendarDelegate_Factory(ctxProvider, managerProvider, permissionsHelperProvider);
  }

  public static CalendarDelegate newInstance(Context ctx, CalendarManager manager,
      PermissionsHelper permissionsHelper) {
    return new CalendarDelegate(ctx, manager, permissionsHelper);
  }
}
