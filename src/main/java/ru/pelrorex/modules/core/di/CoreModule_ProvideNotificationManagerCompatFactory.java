/*
 * Supplies AndroidX NotificationManagerCompat, used to post and cancel notifications, from
 * CoreModule.provideNotificationManagerCompat(). The module is asked again on each get().
 */
package ru.pelrorex.modules.core.di;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final CoreModule module;

  public CoreModule_ProvideNotificationManagerCompatFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManagerCompat(module);
  }

  public static CoreModule_ProvideNotificationManagerCompatFactory create(CoreModule module) {
    return new CoreModule_ProvideNotificationManagerCompatFactory(module);
  }

  /**
   * Static variant needing only the module. A null return throws NullPointerException instead of
   * reaching the caller.
   */
  public static NotificationManagerCompat provideNotificationManagerCompat(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat());
  }
}
