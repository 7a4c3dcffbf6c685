/*
 * Dagger factory that builds a new UnseenNotificationAmountModel on every get call; create always
 * hands back the same factory instance.
 */
package ru.pelrorex.modules.profile.data.model;

import dagger.internal.Factory;

public final class UnseenNotificationAmountModel_Factory implements Factory<UnseenNotificationAmountModel> {
  @Override
  public UnseenNotificationAmountModel get() {
    return newInstance();
  }

  public static UnseenNotificationAmountModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnseenNotificationAmountModel newInstance() {
    return new UnseenNotificationAmountModel();
  }

  /**
   * The holder class loads on first use, which makes the single instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final UnseenNotificationAmountModel_Factory INSTANCE = new UnseenNotificationAmountModel_Factory();
  }
}
