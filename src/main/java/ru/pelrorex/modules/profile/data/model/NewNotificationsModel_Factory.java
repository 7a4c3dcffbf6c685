/*
 * Dagger factory that makes a new NewNotificationsModel on every get, while create always returns
 * one shared factory kept in a lazily loaded holder class.
 */
package ru.pelrorex.modules.profile.data.model;

import dagger.internal.Factory;

public final class NewNotificationsModel_Factory implements Factory<NewNotificationsModel> {
  @Override
  public NewNotificationsModel get() {
    return newInstance();
  }

  public static NewNotificationsModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewNotificationsModel newInstance() {
    return new NewNotificationsModel();
  }

  private static final class InstanceHolder {
    private static final NewNotificationsModel_Factory INSTANCE = new NewNotificationsModel_Factory();
  }
}
