/*
 * Supplies HideNotificationTask instances for injection from a Context provider.
 */
package ru.pelrorex.modules.core.tasks.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HideNotificationTask from its providers; each get() makes a new instance, and any scoping
 * is left to the caller.
 */
public final class HideNotificationTask_Factory implements Factory<HideNotificationTask> {
  private final Provider<Context> contextProvider;

  /**
   * Stores the provider without calling it.
   */
  public HideNotificationTask_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HideNotificationTask get() {
    // The Context is resolved on each call; the match id stays 0 until withParams is called.
    return newInstance(contextProvider.get());
  }

  public static HideNotificationTask_Factory create(Provider<Context> contextProvider) {
    return new HideNotificationTask_Factory(contextProvider);
  }

  /**
   * Builds the task from a Context already in hand.
   */
  public static HideNotificationTask newInstance(Context context) {
    return new HideNotificationTask(context);
  }
}
