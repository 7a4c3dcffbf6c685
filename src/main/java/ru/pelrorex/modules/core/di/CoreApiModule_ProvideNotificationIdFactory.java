/*
 * Supplies an AtomicInteger that CoreApiModule derives from the Android Context, by resolving the
 * Context provider in get() and passing it to provideNotificationId.
 */
package ru.pelrorex.modules.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

public final class CoreApiModule_ProvideNotificationIdFactory implements Factory<AtomicInteger> {
  private final Provider<Context> contextProvider;

  public CoreApiModule_ProvideNotificationIdFactory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public AtomicInteger get() {

    // This factory keeps no counter itself; every call returns what the module returns for the
    // Context resolved at that moment.
    return provideNotificationId(contextProvider.get());
  }

  public static AtomicInteger provideNotificationId(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideNotificationId(context));
  }
}
