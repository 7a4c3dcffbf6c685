/*
 * Builds a NotificationItemBuilder from an application Context, the ApplicationConfig and an
 * IErrorItemsBuilder. The three providers are kept at construction and asked on each get, in
 * constructor order. No instance is cached here, so every get calls the constructor again through
 * newInstance.
 */
package ru.pelrorex.modules.profile.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.ui.util.IErrorItemsBuilder;

public final class NotificationItemBuilder_Factory implements Factory<NotificationItemBuilder> {
  private final Provider<Context> appContextProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<IErrorItemsBuilder> errorBuilderProvider;

  public NotificationItemBuilder_Factory(Provider<Context> appContextProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<IErrorItemsBuilder> errorBuilderProvider) {
    this.appContextProvider = appContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorBuilderProvider = errorBuilderProvider;
  }

  @Override
  public NotificationItemBuilder get() {
    return newInstance(appContextProvider.get(), appConfigProvider.get(), errorBuilderProvider.get());
  }

  public static NotificationItemBuilder_Factory create(Provider<Context> appContextProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<IErrorItemsBuilder> errorBuilderProvider) {
    return new NotificationItemBuilder_Factory(appContextProvider, appConfigProvider, errorBuilderProvider);
  }

  /**
   * The Context passed here is handed to the builder as is; nothing here checks that it is an
   * application context rather than an activity.
   */
  public static NotificationItemBuilder newInstance(Context appContext, ApplicationConfig appConfig,
      IErrorItemsBuilder errorBuilder) {
    return new NotificationItemBuilder(appContext, appConfig, errorBuilder);
  }
}
