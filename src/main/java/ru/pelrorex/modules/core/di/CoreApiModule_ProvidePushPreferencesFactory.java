/*
 * Supplies PushPreferences that CoreApiModule builds from the Android Context. get() resolves the
 * Context and calls the static providePushPreferences, which throws NullPointerException if the
 * module returns null.
 */
package ru.pelrorex.modules.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.push.PushPreferences;

public final class CoreApiModule_ProvidePushPreferencesFactory implements Factory<PushPreferences> {
  private final Provider<Context> contextProvider;

  public CoreApiModule_ProvidePushPreferencesFactory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public PushPreferences get() {

    // No instance is kept here, so every call reaches the module again with the Context resolved
    // at that moment.
    return providePushPreferences(contextProvider.get());
  }

  public static CoreApiModule_ProvidePushPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new CoreApiModule_ProvidePushPreferencesFactory(contextProvider);
  }

  public static PushPreferences providePushPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.providePushPreferences(context));
  }
}
