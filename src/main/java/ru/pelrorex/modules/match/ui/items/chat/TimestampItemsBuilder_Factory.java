/*
 * Supplies TimestampItemsBuilder objects to dependency injection by asking its Context provider
 * and its AuthManager provider for a value on each get() call.
 */
package ru.pelrorex.modules.match.ui.items.chat;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.auth.AuthManager;

/**
 * Dagger factory for TimestampItemsBuilder: each get() builds a new one from its providers.
 */
public final class TimestampItemsBuilder_Factory implements Factory<TimestampItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public TimestampItemsBuilder_Factory(Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TimestampItemsBuilder get() {
    // Both providers are read here, not in the constructor, so each builder gets whatever the
    // providers return at that moment; the arguments go in the constructor's order, context first.
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static TimestampItemsBuilder_Factory create(Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider) {
    return new TimestampItemsBuilder_Factory(contextProvider, authManagerProvider);
  }

  public static TimestampItemsBuilder newInstance(Context context, AuthManager authManager) {
    return new TimestampItemsBuilder(context, authManager);
  }
}
