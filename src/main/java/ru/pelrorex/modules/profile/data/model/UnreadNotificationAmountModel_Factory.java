/*
 * Dagger factory that builds a new UnreadNotificationAmountModel on every get call; create always
 * hands back the same factory instance.
 */
package ru.pelrorex.modules.profile.data.model;

import dagger.internal.Factory;

public final class UnreadNotificationAmountModel_Factory implements Factory<UnreadNotificationAmountModel> {
  @Override
  public UnreadNotificationAmountModel get() {
    return newInstance();
  }

  public static UnreadNotificationAmountModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnreadNotificationAmountModel newInstance() {
    return new UnreadNotificationAmountModel();
  }

  /**
   * Loaded on the first create call, so the single instance is made without locking.
   */
  private static final class InstanceHolder {
    private static final UnreadNotificationAmountModel_Factory INSTANCE = new UnreadNotificationAmountModel_Factory();
  }
}
